/*
 * Starts the HTTP front end, then registers with the manager. deploy() starts serverVerticleCount
 * copies of an inner verticle, and only after all of them start does it send the identity to the
 * manager. Each verticle reads a request body and builds an {action_id, access_info, request_data}
 * request from the body and the headers. It passes that request to the BizExecutor and writes the
 * answer or the error back as JSON.
 */
package io.telreto.service.deploy;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.telreto.datatype.json.JsonObject;
import io.telreto.service.configmodels.$ServiceIdentity;
import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.configmodels.ConfigServer;
import io.telreto.service.configmodels.ParamHttp;
import io.telreto.service.configmodels.ParamService;
import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.exec.BizExecutor;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.action.request.$BizAccessInfo;
import io.telreto.service.exec.action.request.BizAccessInfo;
import io.telreto.service.exec.action.request.BizUserClientInfo;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.core.net.PemKeyCertOptions;
import io.vertx.rxjava3.core.AbstractVerticle;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.core.http.HttpServerRequest;

import javax.inject.Inject;

/**
 * Deploys the HTTP server verticles that hand each request to the executor, then registers the
 * service with the manager.
 */
public class ServiceDeployer {

  /** The address the servers listen on; tests set it to 127.0.0.1. */
  private static final String HOST_PROPERTY = "telreto.server.host";

  private final Vertx vertx;
  private final BizExecutor executor;
  private final ServiceIdentity identity;
  private final ConfigDeploy deployConfig;
  private final BizManagerApi managerApi;

  @Inject
  public ServiceDeployer(Vertx vertx, BizExecutor executor, ServiceIdentity identity,
      ConfigDeploy deployConfig, BizManagerApi managerApi) {
    this.vertx = vertx;
    this.executor = executor;
    this.identity = identity;
    this.deployConfig = deployConfig;
    this.managerApi = managerApi;
  }

  /**
   * Answers the manager's reply to the registration.
   */
  public Single<JsonObject> deploy() {
    // setInstances and setWorkerPoolSize take int, so the deploy config must set both counts; a
    // null unboxes into a NullPointerException here.
    DeploymentOptions options = new DeploymentOptions()
        .setInstances(deployConfig.getServerVerticleCount())
        .setWorkerPoolName("biz-exec-pool")
        .setWorkerPoolSize(deployConfig.getExecWorkerPoolSize());
    // The supplier makes one ServerVerticle per instance, and all of them bind the same host and
    // port. registerService runs once, only after every instance has started, so a failed bind
    // means no registration.
    return vertx.rxDeployVerticle(ServerVerticle::new, options)
        .flatMap(deploymentId -> managerApi.registerService(new $ServiceIdentity().apply(identity)));
  }

  private class ServerVerticle extends AbstractVerticle {

    @Override
    public Completable rxStart() {
      ConfigServer server = deployConfig.getServerConfig();
      // The host comes from the system property when it is set, and from Vert.x's default host
      // otherwise.
      HttpServerOptions options = new HttpServerOptions()
          .setHost(System.getProperty(HOST_PROPERTY, HttpServerOptions.DEFAULT_HOST))
          .setPort(server.getPort());
      if (Boolean.TRUE.equals(server.getSslEnabled())) {
        options.setSsl(true).setKeyCertOptions(new PemKeyCertOptions()
            .setCertPath(server.getSslCertLocation()).setKeyPath(server.getSslKeyLocation()));
      }
      // ignoreElement makes start complete only once the server is listening; a listen error fails
      // the whole deployment.
      return vertx.createHttpServer(options).requestHandler(this::handle).rxListen().ignoreElement();
    }

    private void handle(HttpServerRequest request) {
      // The whole body is read first. A body that is not a JSON object fails here and gets a 500.
      request.rxBody()
          .flatMap(body -> executor.execute(toBizRequest(request, new JsonObject(body.toString()))))
          .subscribe(response -> answer(request, 200, response.getData()), error -> {
            JsonObject answer = new JsonObject();
            answer.put("message", error.getMessage());
            // A BizException gets a 400 that names the failed step; any other error gets a 500
            // with only its message. For example, an unknown action_id gives a 400 with the
            // ACTION_ACCESS step.
            if (error instanceof BizException bizError) {
              answer.put("step", bizError.getStep());
              answer(request, 400, answer);
            } else {
              answer(request, 500, answer);
            }
          });
    }

    /**
     * Only action_id and request_data come from the body, so a body cannot supply its own
     * access_info. The Authorization header is passed raw, with any Bearer prefix still on it.
     */
    private JsonObject toBizRequest(HttpServerRequest request, JsonObject body) {
      BizUserClientInfo clientInfo = new BizUserClientInfo();
      clientInfo.setIp(request.remoteAddress().host());
      clientInfo.setUserAgent(request.getHeader(ParamHttp.USER_AGENT));
      BizAccessInfo accessInfo = new BizAccessInfo();
      accessInfo.setAccessToken(request.getHeader(ParamHttp.AUTHORIZATION));
      accessInfo.setClientInfo(clientInfo);
      JsonObject bizRequest = new JsonObject();
      bizRequest.put(ParamService.ACTION_ID, body.getString(ParamService.ACTION_ID))
          .put(ParamService.ACCESS_INFO, new $BizAccessInfo().apply(accessInfo))
          .put(ParamService.REQUEST_DATA, body.getJsonObject(ParamService.REQUEST_DATA));
      return bizRequest;
    }

    private void answer(HttpServerRequest request, int status, JsonObject data) {
      // Subscribing starts the write; its outcome, success or error, is discarded.
      request.response().setStatusCode(status)
          .putHeader(ParamHttp.CONTENT_TYPE, ParamHttp.CONTENT_JSON)
          .rxEnd(data.encode())
          .subscribe(() -> { }, error -> { });
    }
  }
}
