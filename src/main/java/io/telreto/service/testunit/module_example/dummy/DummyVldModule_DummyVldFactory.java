/*
 * Supplies the DummyData validator by calling the static DummyVldModule.dummyVld(), and throws
 * NullPointerException if that returns null. The factory holds no state, so create() always
 * returns one shared instance, made lazily and thread-safely through holder-class initialisation.
 */
package io.telreto.service.testunit.module_example.dummy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.datatype.schema.BeanValidator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DummyVldModule_DummyVldFactory implements Factory<BeanValidator<DummyData>> {
  @Override
  public BeanValidator<DummyData> get() {
    return dummyVld();
  }

  public static DummyVldModule_DummyVldFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeanValidator<DummyData> dummyVld() {
    return Preconditions.checkNotNullFromProvides(DummyVldModule.dummyVld());
  }

  private static final class InstanceHolder {
    private static final DummyVldModule_DummyVldFactory INSTANCE = new DummyVldModule_DummyVldFactory();
  }
}
