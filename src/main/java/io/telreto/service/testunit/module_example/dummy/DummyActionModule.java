package io.telreto.service.testunit.module_example.dummy;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import io.telreto.service.deploy.components.ActionKey;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.testunit.module_example.dummy.action.DummyBlockingAction;

/**
 * Including DummyVldModule brings in the validator and auth bindings that DummyBlockingAction's
 * constructor needs.
 */
@Module(includes= DummyVldModule.class)
public interface DummyActionModule {

    /**
     * Binds DummyBlockingAction into the action map under its class key.
     *
     * @param action the DummyBlockingAction instance
     * @return the action as a BizAction
     */
    @Binds
    @IntoMap
    @ActionKey(DummyBlockingAction.class)
    BizAction bindDummyBlockingAction(DummyBlockingAction action);
}
