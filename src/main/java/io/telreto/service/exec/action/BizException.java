package io.telreto.service.exec.action;

/**
 * A request failed at a named step (see CommonSteps) for a reason the caller can be told.
 */
public class BizException extends Exception {

    private final String step;

    public BizException(String step, String message) {
        super(message);
        this.step = step;
    }

    public String getStep() {
        return step;
    }
}
