/*
 * Holds the service id, action id, failing step and message of one failed request. toJson writes
 * them under service_id, action_id, step and message. BizExecutor passes a null step for errors
 * that have none.
 */
package io.telreto.service.exec;

import io.telreto.datatype.json.JsonObject;

/**
 * One failed request, as it is reported to the manager.
 */
public class BizErrorLog {

  private final String serviceId;
  private final String actionId;
  private final String step;
  private final String message;

  public BizErrorLog(String serviceId, String actionId, String step, String message) {
    this.serviceId = serviceId;
    this.actionId = actionId;
    this.step = step;
    this.message = message;
  }

  public JsonObject toJson() {
    return (JsonObject) new JsonObject().put("service_id", serviceId).put("action_id", actionId)
        .put("step", step).put("message", message);
  }
}
