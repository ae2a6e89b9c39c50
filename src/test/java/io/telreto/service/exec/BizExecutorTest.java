/*
 * Calls the executor directly, with no HTTP, after wiring it once for the whole class. The dev
 * deploy component is wrapped in a record that copies every error log into LOGGED before passing
 * it on. The tests check that a senior manager gets the action's data back. They also check that
 * each kind of failure ends in a BizException naming its step, with exactly one error log carrying
 * that step, the action id and the service id.
 */
package io.telreto.service.exec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.telreto.datatype.json.JsonObject;
import io.telreto.service.TestSupport;
import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.deploy.base.BaseComponent;
import io.telreto.service.deploy.base.BaseModule;
import io.telreto.service.deploy.base.DaggerBaseComponent;
import io.telreto.service.deploy.components.DaggerBizComponent;
import io.telreto.service.deploy.components.DeployComponent;
import io.telreto.service.deploy.components.IdentityConfigModule;
import io.telreto.service.deploy.dev.DaggerDevDeployComponent;
import io.telreto.service.deploy.dev.DevDeployConfigModule;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.action.CommonSteps;
import io.telreto.service.exec.action.response.BizResponse;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.telreto.service.testunit.module_example.DaggerDummyActionComponent;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BizExecutorTest {

  /**
   * One config serves the whole class, so the executor and every token use the same JWT settings.
   */
  private static final ConfigDeploy CONFIG = TestSupport.devConfig();
  /**
   * A thread-safe list, because logError may run on a Vert.x thread while the test thread reads
   * the list; it is static so the nested record can reach it.
   */
  private static final List<JsonObject> LOGGED = new CopyOnWriteArrayList<>();
  private static BaseComponent base;
  private static BizExecutor executor;

  @BeforeAll
  static void wire() {
    base = DaggerBaseComponent.builder().baseModule(new BaseModule()).build();
    // The dev component is built on the same base as the action component, so there is one Vert.x
    // for everything that close shuts down.
    DeployComponent dev = DaggerDevDeployComponent.builder()
        .devDeployConfigModule(new DevDeployConfigModule(CONFIG)).baseDependency(base).build();
    // The recording wrapper takes the dev component's place as the deploy dependency, so the
    // executor logs through its manager.
    executor = DaggerBizComponent.builder()
        .identityConfigModule(new IdentityConfigModule(TestSupport.identity()))
        .deployComponent(new RecordingDeployComponent(dev))
        .actionComponent(DaggerDummyActionComponent.builder().baseDependency(base).build())
        .build()
        .executor();
  }

  @AfterAll
  static void close() {
    base.vertx().rxClose().blockingAwait();
  }

  @Test
  void seniorManagerRunsTheActionAndGetsItsData() {
    // sleeping_time 5 makes the action sleep for 5 ms before it echoes all three fields back.
    JsonObject request = TestSupport.request("DummyBlockingAction", "{\"name\":\"n\",\"sleeping_time\":5,\"reply\":\"r\"}");
    // Here the token goes in access_info.access_token, not in a header.
    request.put("access_info", new JsonObject().put("access_token", TestSupport.token(CONFIG, "senior_manager")));

    BizResponse response = executor.execute(request).blockingGet();

    assertEquals(new JsonObject("{\"name\":\"n\",\"sleeping_time\":5,\"reply\":\"r\"}"), response.getData());
  }

  @Test
  void eachFailingStepIsNamedAndLogged() {
    String senior = TestSupport.token(CONFIG, "senior_manager");
    // Traced cases: no token and a clerk both stop at ACCESS_AUTH; a signed token with one extra
    // character stops at SESSION_HANDLING; an unknown action id stops at ACTION_ACCESS; a string
    // sleeping_time stops at ACCESS_VALIDATION.
    assertFailsAt(CommonSteps.ACCESS_AUTH, "DummyBlockingAction", "{}", null);
    assertFailsAt(CommonSteps.ACCESS_AUTH, "DummyBlockingAction", "{}", TestSupport.token(CONFIG, "clerk"));
    assertFailsAt(CommonSteps.SESSION_HANDLING, "DummyBlockingAction", "{}", senior + "x");
    assertFailsAt(CommonSteps.ACTION_ACCESS, "NoSuchAction", "{}", senior);
    assertFailsAt(CommonSteps.ACCESS_VALIDATION, "DummyBlockingAction", "{\"sleeping_time\":\"ten\"}", senior);
  }

  private static void assertFailsAt(String step, String actionId, String data, String token) {
    JsonObject request = TestSupport.request(actionId, data);
    if (token != null) {
      request.put("access_info", new JsonObject().put("access_token", token));
    }
    // The list is cleared before execute, so the count below covers only this request.
    LOGGED.clear();
    TestObserver<BizResponse> run = executor.execute(request).test();

    // The wait is capped at five seconds, and the error must be a BizException whose step matches,
    // not just any failure.
    run.awaitDone(5, TimeUnit.SECONDS)
        .assertError(error -> error instanceof BizException bizError && bizError.getStep().equals(step));
    assertEquals(1, LOGGED.size());
    assertEquals(step, LOGGED.get(0).getString("step"));
    assertEquals(actionId, LOGGED.get(0).getString("action_id"));
    assertEquals("example-service", LOGGED.get(0).getString("service_id"));
  }

  /** The dev deploy component, with a manager that records each error log. */
  private record RecordingDeployComponent(DeployComponent dev) implements DeployComponent {

    @Override
    public BizSessionHandler sessionHandler() {
      return dev.sessionHandler();
    }

    @Override
    public BizManagerApi managerApi() {
      // The manager passes registerService through unchanged and only records logError, so the dev
      // behaviour stays the same apart from the copy.
      return new BizManagerApi() {
        @Override
        public Single<JsonObject> registerService(JsonObject serviceInfo) {
          return dev.managerApi().registerService(serviceInfo);
        }

        @Override
        public Single<JsonObject> logError(BizErrorLog bizErrorLog) {
          // The entry is recorded before the dev manager is called, so it is there even if the dev
          // logging fails.
          LOGGED.add(bizErrorLog.toJson());
          return dev.managerApi().logError(bizErrorLog);
        }
      };
    }

    @Override
    public Vertx vertx() {
      return dev.vertx();
    }

    @Override
    public WebClient webClient() {
      return dev.webClient();
    }

    @Override
    public ConfigDeploy deployConfig() {
      return dev.deployConfig();
    }
  }
}
