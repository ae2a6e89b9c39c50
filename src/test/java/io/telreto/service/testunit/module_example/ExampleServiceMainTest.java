/*
 * Tests the start path, where ExampleServiceMain.wire reads the mode, a deploy file and the
 * identity file. The config is written to a temporary file first. A valid dev config must serve
 * the example action over HTTP, and a config its schema refuses must stop wire with a message
 * naming the field.
 */
package io.telreto.service.testunit.module_example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.telreto.datatype.json.JsonObject;
import io.telreto.service.TestSupport;
import io.telreto.service.configmodels.$ConfigDeploy;
import io.telreto.service.deploy.components.BizComponent;
import io.vertx.core.buffer.Buffer;
import io.vertx.ext.web.client.WebClientOptions;
import io.vertx.rxjava3.ext.web.client.HttpResponse;
import io.vertx.rxjava3.ext.web.client.WebClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleServiceMainTest {

  /**
   * JUnit makes a new directory for each test and deletes it afterwards.
   */
  @TempDir
  Path dir;

  private String write(JsonObject json) throws IOException {
    // Each call overwrites deploy.json and returns its path as a string for wire.
    return Files.writeString(dir.resolve("deploy.json"), json.encode()).toString();
  }

  @Test
  void devStartServesTheExampleAction() throws IOException {
    JsonObject json = TestSupport.devConfigJson();
    BizComponent service = ExampleServiceMain.wire("dev", write(json), "config/identity.json");
    try {
      service.serverDeployer().deploy().blockingGet();
      // The port is read back from the JSON that was written, since wire took it from that file.
      int port = json.getJsonObject("server_config").getInteger("port");

      HttpResponse<Buffer> answer = WebClient.create(service.vertx(), new WebClientOptions())
          .post(port, "127.0.0.1", "/")
          .putHeader("Authorization", TestSupport.token(new $ConfigDeploy().apply(json).right(), "senior_manager"))
          .rxSendJsonObject(TestSupport.request("DummyBlockingAction", "{\"reply\":\"pong\"}"))
          .blockingGet();

      assertEquals(200, answer.statusCode());
      assertEquals("pong", answer.bodyAsJsonObject().getString("reply"));
    } finally {
      // Vert.x is closed even when an assert fails, so the port and its threads don't outlive the
      // test.
      service.vertx().rxClose().blockingAwait();
    }
  }

  @Test
  void configThatItsSchemaRefusesStopsTheStart() throws IOException {
    JsonObject json = TestSupport.devConfigJson();
    // Removing a required block makes wire throw IllegalArgumentException before any server
    // starts.
    json.remove("server_config");
    String path = write(json);

    IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
        () -> ExampleServiceMain.wire("dev", path, "config/identity.json"));
    assertTrue(error.getMessage().contains("server_config: required"), error.getMessage());
  }
}
