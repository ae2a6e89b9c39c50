package io.telreto.service.exec.action;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanValidator;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.exec.action.response.BizResponse;
import io.telreto.service.exec.auth.BizAuth;
import io.telreto.service.exec.auth.BizUser;

/**
 * An action: the steps after the session, that is validation of the request data, auth of the
 * user, then the action's own work.
 */
public abstract class BizAction<T> {

    private final BeanValidator<T> validator;
    private final BizAuth bizAuth;

    protected BizAction(BeanValidator<T> validator, BizAuth bizAuth) {
        this.validator = validator;
        this.bizAuth = bizAuth;
    }

    public BizResponse execute(BizUser user, JsonObject requestData) throws BizException {
        Either<Violation, T> data = validator.apply(requestData);
        if (data.isLeft()) {
            throw new BizException(CommonSteps.ACCESS_VALIDATION, data.left().getMessage());
        }
        return process(bizAuth.apply(user), data.right());
    }

    /**
     * The action's own work, for a user that passed auth and data that passed validation.
     */
    protected abstract BizResponse process(BizUser user, T data) throws BizException;
}
