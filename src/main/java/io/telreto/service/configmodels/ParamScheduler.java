package io.telreto.service.configmodels;

/**
 * Scheduler names kept as constants so every lookup uses the same string.
 */
public interface ParamScheduler {

  /** name of the vertx context aware scheduler */
  String ASYNC_SCHEDULER = "VERTX_CTX_SCHEDULER";
  /** name of the scheduler for blocking operations */
  String BLOCKING_SCHEDULER = "EXEC_BLOCKING_SCHEDULER";
}
