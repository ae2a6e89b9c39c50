package io.telreto.service.exec.action;

/**
 * One named step of a request's run; a failure names the step in its BizException.
 */
public abstract class BizStep<I, O> {

    public abstract String name();

    public abstract O apply(I input) throws BizException;
}
