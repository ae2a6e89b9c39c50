/*
 * Shared string constants: one queue name and three key names.
 */
package io.telreto.service.configmodels;

public interface ParamService {
  String BIZLOG_QUEUE = "queue.bizlog";
  String ACTION_ID = "action_id";
  String ACCESS_INFO = "access_info";
  String REQUEST_DATA = "request_data";

}
