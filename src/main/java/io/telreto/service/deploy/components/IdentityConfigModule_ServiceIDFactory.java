/*
 * Adapts IdentityConfigModule.serviceID() into a Factory<String>. Each get() calls the module
 * again; the owning component gets single-instance behaviour by wrapping this factory in
 * DoubleCheck. The binding carries a Named qualifier.
 */
package io.telreto.service.deploy.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentityConfigModule_ServiceIDFactory implements Factory<String> {
  private final IdentityConfigModule module;

  public IdentityConfigModule_ServiceIDFactory(IdentityConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return serviceID(module);
  }

  public static IdentityConfigModule_ServiceIDFactory create(IdentityConfigModule module) {
    return new IdentityConfigModule_ServiceIDFactory(module);
  }

  // A null service ID is stopped here with a NullPointerException, so it does not reach
  // BizExecutor through the component.
  public static String serviceID(IdentityConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.serviceID());
  }
}
