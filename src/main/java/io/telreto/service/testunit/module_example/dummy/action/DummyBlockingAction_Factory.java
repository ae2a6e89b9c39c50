/*
 * Builds a DummyBlockingAction from a validator provider and an auth provider. get() asks both
 * providers on every call and passes their results to the constructor, validator first.
 * newInstance builds an action directly from values the caller already has. The scope metadata is
 * empty, so the action is unscoped and nothing here caches instances.
 */
package io.telreto.service.testunit.module_example.dummy.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.datatype.schema.BeanValidator;
import io.telreto.service.exec.auth.BizAuth;
import io.telreto.service.testunit.module_example.dummy.DummyData;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DummyBlockingAction_Factory implements Factory<DummyBlockingAction> {
  private final Provider<BeanValidator<DummyData>> validatorProvider;

  private final Provider<BizAuth> bizAuthProvider;

  public DummyBlockingAction_Factory(
      Provider<BeanValidator<DummyData>> validatorProvider,
      Provider<BizAuth> bizAuthProvider) {
    this.validatorProvider = validatorProvider;
    this.bizAuthProvider = bizAuthProvider;
  }

  @Override
  public DummyBlockingAction get() {
    // Whether the validator and auth are shared depends on the providers passed in. The component
    // passes DoubleCheck-wrapped ones, so every new action gets the same two instances.
    return newInstance(validatorProvider.get(), bizAuthProvider.get());
  }

  public static DummyBlockingAction_Factory create(
      Provider<BeanValidator<DummyData>> validatorProvider,
      Provider<BizAuth> bizAuthProvider) {
    return new DummyBlockingAction_Factory(validatorProvider, bizAuthProvider);
  }

  public static DummyBlockingAction newInstance(
      BeanValidator<DummyData> validator, BizAuth bizAuth) {
    return new DummyBlockingAction(validator, bizAuth);
  }
}
