/*
 * Base session-handling step typed on BizAccessInfo and BizUser; its name is fixed to
 * SESSION_HANDLING and cannot be overridden.
 */
package io.telreto.service.exec.auth;

import io.telreto.service.exec.action.BizStep;
import io.telreto.service.exec.action.CommonSteps;
import io.telreto.service.exec.action.request.BizAccessInfo;

public abstract class BizSessionHandler extends BizStep<BizAccessInfo,BizUser>
{
  @Override
  public final String name() {
    return CommonSteps.SESSION_HANDLING;
  }
}
