/*
 * Checks the schema classes against the config files and small hand-built beans. It covers
 * decoding a nested deploy config, gathering every violation in one message with its field path,
 * reading an enum and an Instant back as written, and diffing two beans so the right side wins
 * where it is set.
 */
package io.telreto.service.configmodels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.TestSupport;
import io.telreto.service.exec.auth.$BizUser;
import io.telreto.service.exec.auth.BizUser;
import io.telreto.service.exec.auth.BizUserStatus;

import java.time.Instant;

import org.junit.jupiter.api.Test;

class ConfigSchemaTest {

  @Test
  void decodesNestedDeployConfig() {
    // The file is read as it is, not through devConfigJson, so the port is still the 8080 written
    // in the file.
    Either<Violation, ConfigDeploy> config = new $ConfigDeploy().apply(TestSupport.readJson("config/dev.json"));

    assertFalse(config.isLeft());
    assertEquals("example-service", config.right().getJwtSessionConfig().getIssuer());
    assertEquals(3600L, config.right().getJwtSessionConfig().getExpireInSec());
    assertEquals(8080, config.right().getServerConfig().getPort());
    assertFalse(config.right().getServerConfig().getSslEnabled());
  }

  @Test
  void missingRequiredAndWrongTypedFieldsAreNamed() {
    // Three faults are put in at once, and the checks below expect all three in one message, which
    // shows decoding goes on after the first fault.
    JsonObject json = TestSupport.readJson("config/dev.json");
    json.remove("exec_worker_pool_size");
    json.getJsonObject("server_config").put("port", "eighty");
    json.put("server_verticle_count", 1.5);

    Either<Violation, ConfigDeploy> config = new $ConfigDeploy().apply(json);

    assertTrue(config.isLeft());
    String message = config.left().getMessage();
    assertTrue(message.contains("exec_worker_pool_size: required"), message);
    // A fault in a nested bean appears under the parent's field name, followed by the nested class
    // and its own field.
    assertTrue(message.contains("server_config: ConfigServer {port: expects Integer"), message);
    // 1.5 is not a whole number, so it can't be taken as an Integer; a value such as 2.0 would be.
    assertTrue(message.contains("server_verticle_count: expects Integer, got 1.5"), message);
    // an optional field may be missing, but never of the wrong type
    assertFalse(new $ProductionDeployConfig().apply(TestSupport.readJson("config/production.json")).isLeft());
    // A lone field of the wrong type is enough to make this bean fail, and the message must name
    // it.
    JsonObject apiClient = new JsonObject();
    apiClient.put("port", "eighty");
    assertTrue(new $ConfigApiClient().apply(apiClient).left().getMessage().contains("port"));
  }

  @Test
  void enumAndInstantReadBackAsWritten() {
    JsonObject json = new JsonObject();
    // The status is written as the enum constant's name and the time as an ISO-8601 string;
    // user_id is given as an int and is read back as the Long 12.
    json.put("status", "reg_user").put("created_datime", "2026-05-01T10:15:30Z").put("user_id", 12);

    BizUser user = new $BizUser().apply(json).right();
    JsonObject written = new $BizUser().apply(user);

    assertEquals(BizUserStatus.reg_user, user.getStatus());
    assertEquals(Instant.parse("2026-05-01T10:15:30Z"), user.getCreatedDatime());
    assertEquals(12L, user.getUserId());
    assertEquals("reg_user", written.getString("status"));
    assertEquals("2026-05-01T10:15:30Z", written.getString("created_datime"));
    // "admin" is not a BizUserStatus constant, so decoding fails and the message names status.
    json.put("status", "admin");
    assertTrue(new $BizUser().apply(json).left().getMessage().contains("status"));
  }

  @Test
  void diffTakesRightWhereSetAndReportsChanges() {
    // Traced case: port 8080 becomes 9090 and appears in the delta; ssl_enabled is null on the
    // right, so the merge keeps false; the certificate is the same on both sides, so it stays out
    // of the delta; the key is unset on both sides and stays null.
    ConfigServer left = server(8080, false, "cert.pem");
    ConfigServer right = server(9090, null, "cert.pem");

    DataDiff<ConfigServer> diff = new $ConfigServer().diff(left, right);

    assertEquals(9090, diff.merged().getPort());
    assertFalse(diff.merged().getSslEnabled());
    assertEquals("cert.pem", diff.merged().getSslCertLocation());
    assertNull(diff.merged().getSslKeyLocation());
    JsonObject delta = new JsonObject();
    delta.put("port", 9090);
    assertEquals(delta, diff.delta());
  }

  /**
   * The SSL key location is never set here, which is why the merged value stays null.
   */
  private static ConfigServer server(Integer port, Boolean ssl, String cert) {
    ConfigServer server = new ConfigServer();
    server.setPort(port);
    server.setSslEnabled(ssl);
    server.setSslCertLocation(cert);
    return server;
  }
}
