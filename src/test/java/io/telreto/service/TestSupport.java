/*
 * Gives the tests the shipped config files, read relative to the working directory and decoded
 * through their schemas. The dev config gets a port that was free just before, so repeated deploys
 * don't clash on the fixed port in the file. Tokens are signed with the JWT settings of the same
 * config the server uses, so the server accepts them.
 */
package io.telreto.service;

import io.telreto.datatype.json.JsonObject;
import io.telreto.service.configmodels.$ConfigDeploy;
import io.telreto.service.configmodels.$ServiceIdentity;
import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.exec.auth.HmacJwtHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

/** The shipped config files, with the server on a free port, and tokens for them. */
public final class TestSupport {

  private TestSupport() {
  }

  public static JsonObject readJson(String path) {
    try {
      // IOException is rethrown unchecked, so tests and static initialisers can call this without
      // declaring it.
      return new JsonObject(Files.readString(Path.of(path)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static JsonObject devConfigJson() {
    JsonObject json = readJson("config/dev.json");
    // Only the copy in memory is changed; the file still holds 8080, which ConfigSchemaTest
    // checks.
    json.getJsonObject("server_config").put("port", freePort());
    return json;
  }

  public static ConfigDeploy devConfig() {
    return new $ConfigDeploy().apply(devConfigJson()).right();
  }

  public static ServiceIdentity identity() {
    return new $ServiceIdentity().apply(readJson("config/identity.json")).right();
  }

  public static String token(ConfigDeploy config, String role) {
    JsonObject user = new JsonObject();
    // The user id is fixed at 7, and only the role varies between calls, so the role alone decides
    // whether the senior-manager check passes.
    user.put("user_id", 7).put("role", role);
    return "Bearer " + new HmacJwtHandler(config.getJwtSessionConfig()).generateJWT(user);
  }

  public static JsonObject request(String actionId, String requestData) {
    JsonObject request = new JsonObject();
    request.put("action_id", actionId).put("request_data", new JsonObject(requestData));
    return request;
  }

  private static int freePort() {
    // Port 0 lets the system choose a port. The socket is closed by try-with-resources before the
    // number is returned, so the server can bind to that port itself.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
