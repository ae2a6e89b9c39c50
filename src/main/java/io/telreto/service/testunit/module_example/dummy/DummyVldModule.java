/*
 * Provides the example action's validator and its access check as singletons under two names, and
 * DummyBlockingAction asks for both by these same constants, so the provider and the injection
 * site always agree. The check lets a user through only when the role is exactly senior_manager.
 */
package io.telreto.service.testunit.module_example.dummy;

import dagger.Module;
import dagger.Provides;

import io.telreto.datatype.schema.BeanValidator;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.auth.BizAuth;
import io.telreto.service.exec.auth.BizUser;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The example action's validator and auth.
 */
@Module
public class DummyVldModule {

    /**
     * These values are the qualifiers that Dagger matches on, so each must stay unique among the
     * named bindings of the same component.
     */
    public static final String DUMMY_VLD = "dummy_vld";
    public static final String SENIOR_MANAGING_AUTH = "senior_managing_auth";

    @Provides
    @Singleton
    @Named(DUMMY_VLD)
    static BeanValidator<DummyData> dummyVld() {
        return new $DummyData();
    }

    /**
     * Passes a user whose role is senior_manager.
     */
    @Provides
    @Singleton
    @Named(SENIOR_MANAGING_AUTH)
    static BizAuth seniorManagingAuth() {
        return new BizAuth() {
            @Override
            public BizUser apply(BizUser user) throws BizException {
                // Comparing from the literal side means a user with a null role is refused with a
                // BizException instead of failing on a null receiver; the executor tests expect a
                // clerk to fail at step ACCESS_AUTH.
                if (!"senior_manager".equals(user.getRole())) {
                    throw new BizException(name(), "role senior_manager required");
                }
                return user;
            }
        };
    }
}
