/*
 * Declares an empty interface with no methods or constants.
 */
package io.telreto.service.exec.action;

public interface ErrorLogHandler {
}
