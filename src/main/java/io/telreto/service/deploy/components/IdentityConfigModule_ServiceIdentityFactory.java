/*
 * Adapts IdentityConfigModule.serviceIdentity() into a Factory<ServiceIdentity>. Every get()
 * invokes the module again, so the single shared identity comes only from the DoubleCheck wrapper
 * that the owning component places around this factory.
 */
package io.telreto.service.deploy.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.configmodels.ServiceIdentity;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentityConfigModule_ServiceIdentityFactory implements Factory<ServiceIdentity> {
  private final IdentityConfigModule module;

  public IdentityConfigModule_ServiceIdentityFactory(IdentityConfigModule module) {
    this.module = module;
  }

  @Override
  public ServiceIdentity get() {
    return serviceIdentity(module);
  }

  public static IdentityConfigModule_ServiceIdentityFactory create(IdentityConfigModule module) {
    return new IdentityConfigModule_ServiceIdentityFactory(module);
  }

  // Turns a null result from the module into a NullPointerException before any consumer, such as
  // identity() or serverDeployer, can receive it.
  public static ServiceIdentity serviceIdentity(IdentityConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.serviceIdentity());
  }
}
