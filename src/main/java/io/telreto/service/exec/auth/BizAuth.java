package io.telreto.service.exec.auth;

import io.telreto.service.exec.action.BizStep;
import io.telreto.service.exec.action.CommonSteps;

/**
 * Decides whether a user may run an action: answers the user, or throws a BizException.
 */
public abstract class BizAuth extends BizStep<BizUser, BizUser>
{
  @Override
  public final String name() {
    return CommonSteps.ACCESS_AUTH;
  }
}
