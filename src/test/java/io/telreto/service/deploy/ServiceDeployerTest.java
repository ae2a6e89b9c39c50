/*
 * Boots the whole service the way the start does, wiring the Dagger components on one shared
 * Vert.x, and calls it over HTTP. Each test deploys, waits for the registration answer, then posts
 * requests with bearer tokens in the Authorization header. The checks cover the status codes for
 * success, an access refusal and an unreadable body, and a run with TLS. Vert.x is closed after
 * each test, which also stops the server.
 */
package io.telreto.service.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.telreto.datatype.json.JsonObject;
import io.telreto.service.TestSupport;
import io.telreto.service.configmodels.$ConfigDeploy;
import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.deploy.base.BaseComponent;
import io.telreto.service.deploy.base.BaseModule;
import io.telreto.service.deploy.base.DaggerBaseComponent;
import io.telreto.service.deploy.components.DaggerBizComponent;
import io.telreto.service.deploy.components.IdentityConfigModule;
import io.telreto.service.deploy.dev.DaggerDevDeployComponent;
import io.telreto.service.deploy.dev.DevDeployConfigModule;
import io.telreto.service.testunit.module_example.DaggerDummyActionComponent;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.net.SelfSignedCertificate;
import io.vertx.ext.web.client.WebClientOptions;
import io.vertx.rxjava3.ext.web.client.HttpResponse;
import io.vertx.rxjava3.ext.web.client.WebClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ServiceDeployerTest {

  /**
   * There is no sleeping_time, so the action answers at once with name "n" and reply "r".
   */
  private static final String SENIOR_REQUEST =
      "{\"action_id\":\"DummyBlockingAction\",\"request_data\":{\"name\":\"n\",\"reply\":\"r\"}}";

  /**
   * JUnit makes a new instance for each test, so each test gets its own Vert.x, and close below
   * shuts it down.
   */
  private final BaseComponent base = DaggerBaseComponent.builder().baseModule(new BaseModule()).build();

  @AfterEach
  void close() {
    base.vertx().rxClose().blockingAwait();
  }

  /** Deploys the service as the start does and answers a client of it. */
  private WebClient deploy(ConfigDeploy config, WebClientOptions clientOptions) {
    // The deploy and action components must be built on the same base, so the server and the
    // action share one Vert.x. The call blocks until registration answers with the id from the
    // identity file.
    JsonObject registration = DaggerBizComponent.builder()
        .identityConfigModule(new IdentityConfigModule(TestSupport.identity()))
        .deployComponent(DaggerDevDeployComponent.builder()
            .devDeployConfigModule(new DevDeployConfigModule(config)).baseDependency(base).build())
        .actionComponent(DaggerDummyActionComponent.builder().baseDependency(base).build())
        .build()
        .serverDeployer()
        .deploy()
        .blockingGet();
    assertEquals("example-service", registration.getString("id"));
    // The client aims at the free port that the config was given, on the loopback address.
    return WebClient.create(base.vertx(), clientOptions
        .setDefaultHost("127.0.0.1").setDefaultPort(config.getServerConfig().getPort()));
  }

  private static HttpResponse<Buffer> post(WebClient client, String token, String body) {
    // The body goes out as raw bytes rather than as JSON, so a body that isn't JSON can be sent
    // too.
    return client.post("/").putHeader("Authorization", token).rxSendBuffer(Buffer.buffer(body)).blockingGet();
  }

  @Test
  void answersOverHttpWithStatusByFailure() {
    ConfigDeploy config = TestSupport.devConfig();
    WebClient client = deploy(config, new WebClientOptions());
    String token = TestSupport.token(config, "senior_manager");

    HttpResponse<Buffer> ok = post(client, token, SENIOR_REQUEST);
    // The clerk token is signed correctly but has the wrong role, so the refusal comes from the
    // access check, not from the token.
    HttpResponse<Buffer> denied = post(client, TestSupport.token(config, "clerk"), SENIOR_REQUEST);
    HttpResponse<Buffer> broken = post(client, token, "not json");

    assertEquals(200, ok.statusCode());
    assertEquals("application/json", ok.getHeader("Content-Type"));
    assertEquals("r", ok.bodyAsJsonObject().getString("reply"));
    // An access refusal is answered with status 400 and the failing step in the body, while the
    // body that can't be parsed gives status 500.
    assertEquals(400, denied.statusCode());
    assertEquals("ACCESS_AUTH", denied.bodyAsJsonObject().getString("step"));
    assertEquals(500, broken.statusCode());
  }

  @Test
  void servesTlsWhenEnabled() {
    // The certificate is self-signed, so the client below trusts all certificates and skips host
    // checking.
    SelfSignedCertificate certificate = SelfSignedCertificate.create();
    JsonObject json = TestSupport.devConfigJson();
    json.getJsonObject("server_config").put("ssl_enabled", true)
        .put("ssl_cert_location", certificate.certificatePath())
        .put("ssl_key_location", certificate.privateKeyPath());
    // The edited JSON comes from devConfigJson, so the decoded config keeps the free port while
    // adding the TLS paths.
    ConfigDeploy config = new $ConfigDeploy().apply(json).right();
    WebClient client = deploy(config, new WebClientOptions().setSsl(true).setTrustAll(true).setVerifyHost(false));

    HttpResponse<Buffer> ok = post(client, TestSupport.token(config, "senior_manager"), SENIOR_REQUEST);

    assertEquals(200, ok.statusCode());
    assertEquals("n", ok.bodyAsJsonObject().getString("name"));
    certificate.delete();
  }
}
