/*
 * Waits the requested time on the calling thread, then answers with the same data encoded back to
 * JSON. The validator and the senior-manager check come in through Dagger and go to BizAction,
 * which runs them before process is called.
 */
package io.telreto.service.testunit.module_example.dummy.action;

import io.telreto.datatype.schema.BeanValidator;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.action.response.BizResponse;
import io.telreto.service.exec.auth.BizAuth;
import io.telreto.service.exec.auth.BizUser;
import io.telreto.service.testunit.module_example.dummy.$DummyData;
import io.telreto.service.testunit.module_example.dummy.DummyData;
import io.telreto.service.testunit.module_example.dummy.DummyVldModule;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Blocks for sleeping_time ms, then answers the data it was given.
 */
public class DummyBlockingAction extends BizAction<DummyData> {

    /**
     * Dagger chooses the two dependencies by the names defined in DummyVldModule, so a renamed
     * constant there changes both sides at once.
     */
    @Inject
    public DummyBlockingAction(@Named(DummyVldModule.DUMMY_VLD) BeanValidator<DummyData> validator,
            @Named(DummyVldModule.SENIOR_MANAGING_AUTH) BizAuth bizAuth) {
        super(validator, bizAuth);
    }

    @Override
    protected BizResponse process(BizUser user, DummyData data) {
        // A missing sleeping_time means no wait at all. A negative value makes Thread.sleep throw
        // IllegalArgumentException.
        if (data.getSleepingTime() != null) {
            try {
                Thread.sleep(data.getSleepingTime());
            } catch (InterruptedException e) {
                // The interrupt flag is set again before wrapping, so code further up the same
                // thread can still see that it was interrupted.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        // The answer holds exactly the fields that were given, so
        // {"name":"n","sleeping_time":5,"reply":"r"} comes back as an equal JSON object.
        return new BizResponse(new $DummyData().apply(data));
    }
}
