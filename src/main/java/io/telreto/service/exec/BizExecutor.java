/*
 * Runs each request on a Vert.x worker thread and reports every failure to the manager. run checks
 * access_info and turns it into a BizUser through the session handler. It then finds the action
 * whose class simple name equals action_id and runs it on request_data.
 */
package io.telreto.service.exec;

import io.reactivex.rxjava3.core.Single;
import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.configmodels.ParamService;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.action.CommonSteps;
import io.telreto.service.exec.action.request.$BizAccessInfo;
import io.telreto.service.exec.action.request.BizAccessInfo;
import io.telreto.service.exec.action.response.BizResponse;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.telreto.service.exec.auth.BizUser;
import io.telreto.service.util.DeployParams;
import io.vertx.rxjava3.core.Vertx;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Runs one request {action_id, access_info, request_data} on the worker pool: the session, the
 * action's lookup, then the action's own steps. Every failure is also logged to the manager.
 */
@Singleton
public class BizExecutor {

  private final String serviceId;
  private final BizSessionHandler sessionHandler;
  private final Map<Class<? extends BizAction>, Provider<BizAction>> actionMap;
  private final Vertx vertx;
  private final BizManagerApi managerApi;
  private final $BizAccessInfo accessInfoSchema = new $BizAccessInfo();

  @Inject
  public BizExecutor(@Named(DeployParams.SERVICE_ID) String serviceId,
      BizSessionHandler sessionHandler,
      Map<Class<? extends BizAction>, Provider<BizAction>> actionMap, Vertx vertx,
      BizManagerApi managerApi) {
    this.serviceId = serviceId;
    this.sessionHandler = sessionHandler;
    this.actionMap = actionMap;
    this.vertx = vertx;
    this.managerApi = managerApi;
  }

  /**
   * rxExecuteBlocking yields a Maybe, so a null result would surface from toSingle as a
   * NoSuchElementException. doOnError reports each failure, then passes the same error on to the
   * caller.
   */
  public Single<BizResponse> execute(JsonObject request) {
    String actionId = request.getString(ParamService.ACTION_ID);
    // unordered, so that a slow request does not hold up the ones behind it
    return vertx.rxExecuteBlocking(() -> run(actionId, request), false)
        .toSingle()
        .doOnError(error -> logError(actionId, error));
  }

  private void logError(String actionId, Throwable error) {
    // An error other than a BizException logs a null step. The log call ignores both its answer
    // and its failure, so the manager cannot change a request's outcome.
    String step = error instanceof BizException bizError ? bizError.getStep() : null;
    managerApi.logError(new BizErrorLog(serviceId, actionId, step, error.getMessage()))
        .subscribe(answer -> { }, logFailure -> { });
  }

  private BizResponse run(String actionId, JsonObject request) throws BizException {
    // A missing access_info becomes {}, so the schema decides. A violation fails at
    // SESSION_HANDLING.
    Either<Violation, BizAccessInfo> accessInfo = accessInfoSchema.apply(orEmpty(request.getJsonObject(ParamService.ACCESS_INFO)));
    if (accessInfo.isLeft()) {
      throw new BizException(CommonSteps.SESSION_HANDLING, accessInfo.left().getMessage());
    }
    BizUser user = sessionHandler.apply(accessInfo.right());
    // This is a linear scan by simple class name, so "GetUser" matches a class GetUser in any
    // package. A null or unknown id fails at ACTION_ACCESS. If two keys share a simple name, the
    // map's iteration order picks one.
    Provider<BizAction> action = actionMap.entrySet().stream()
        .filter(entry -> entry.getKey().getSimpleName().equals(actionId))
        .map(Map.Entry::getValue)
        .findFirst()
        .orElseThrow(() -> new BizException(CommonSteps.ACTION_ACCESS, "no action " + actionId));
    // A missing request_data becomes {} before the action's validator sees it.
    return action.get().execute(user, orEmpty(request.getJsonObject(ParamService.REQUEST_DATA)));
  }

  private static JsonObject orEmpty(JsonObject json) {
    return json == null ? new JsonObject() : json;
  }
}
