package io.telreto.service.deploy.dev;

import io.reactivex.rxjava3.core.Single;
import io.telreto.datatype.json.JsonObject;
import io.telreto.service.exec.BizErrorLog;
import io.telreto.service.exec.BizManagerApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The service's own stand-in for the manager: it prints each registration and error log and
 * answers its JSON.
 */
@Singleton
public class DummyManagerApi implements BizManagerApi {

  @Inject
  public DummyManagerApi() {
  }

  @Override
  public Single<JsonObject> registerService(JsonObject serviceInfo) {
    System.out.println("manager: registered service " + serviceInfo.encode());
    return Single.just(serviceInfo);
  }

  @Override
  public Single<JsonObject> logError(BizErrorLog bizErrorLog) {
    JsonObject log = bizErrorLog.toJson();
    System.out.println("manager: error log " + log.encode());
    return Single.just(log);
  }
}
