package io.telreto.service.exec;

import io.telreto.datatype.json.JsonObject;
import io.reactivex.rxjava3.core.Single;

/**
 * Manager API with two asynchronous calls, service registration and error logging, each emitting
 * one JsonObject response.
 */
public interface BizManagerApi {

  Single<JsonObject> registerService(JsonObject serviceInfo);

  Single<JsonObject> logError(BizErrorLog bizErrorLog);

}
