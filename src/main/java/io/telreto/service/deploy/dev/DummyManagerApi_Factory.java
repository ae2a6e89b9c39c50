/*
 * Supplies DummyManagerApi objects. The factory itself is one shared instance, but every get()
 * builds a new DummyManagerApi.
 */
package io.telreto.service.deploy.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DummyManagerApi_Factory implements Factory<DummyManagerApi> {
  @Override
  public DummyManagerApi get() {
    return newInstance();
  }

  public static DummyManagerApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyManagerApi newInstance() {
    return new DummyManagerApi();
  }

  // Holder idiom: INSTANCE is created on the first create() call, and class initialization makes
  // that setup happen once across threads.
  private static final class InstanceHolder {
    private static final DummyManagerApi_Factory INSTANCE = new DummyManagerApi_Factory();
  }
}
