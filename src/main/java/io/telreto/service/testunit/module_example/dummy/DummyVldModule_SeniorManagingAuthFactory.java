/*
 * Supplies the BizAuth by calling the static DummyVldModule.seniorManagingAuth(), and throws
 * NullPointerException if that returns null. The factory holds no state, so create() always
 * returns one shared instance, made lazily and thread-safely through holder-class initialisation.
 */
package io.telreto.service.testunit.module_example.dummy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.exec.auth.BizAuth;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DummyVldModule_SeniorManagingAuthFactory implements Factory<BizAuth> {
  @Override
  public BizAuth get() {
    return seniorManagingAuth();
  }

  public static DummyVldModule_SeniorManagingAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BizAuth seniorManagingAuth() {
    return Preconditions.checkNotNullFromProvides(DummyVldModule.seniorManagingAuth());
  }

  private static final class InstanceHolder {
    private static final DummyVldModule_SeniorManagingAuthFactory INSTANCE = new DummyVldModule_SeniorManagingAuthFactory();
  }
}
