/*
 * Holds step-name constants whose values equal their own names; BizSessionHandler returns
 * SESSION_HANDLING.
 */
package io.telreto.service.exec.action;

public interface CommonSteps {
    String SESSION_HANDLING = "SESSION_HANDLING";
    String ACTION_ACCESS = "ACTION_ACCESS";
    String ACCESS_VALIDATION = "ACCESS_VALIDATION";
    String ACCESS_AUTH = "ACCESS_AUTH";
}
