/*
 * Supplies the client config for the manager API from the module, bound under a Named qualifier
 * and singleton scope, and fails if the module returns null.
 */
package io.telreto.service.deploy.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.configmodels.ConfigApiClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProDeployConfigModule_ManagerApiConfigFactory implements Factory<ConfigApiClient> {
  private final ProDeployConfigModule module;

  public ProDeployConfigModule_ManagerApiConfigFactory(ProDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigApiClient get() {
    return managerApiConfig(module);
  }

  // Each create makes a fresh factory that holds the given module. It does no caching, so repeated
  // get calls ask the module again unless the caller wraps the factory.
  public static ProDeployConfigModule_ManagerApiConfigFactory create(ProDeployConfigModule module) {
    return new ProDeployConfigModule_ManagerApiConfigFactory(module);
  }

  public static ConfigApiClient managerApiConfig(ProDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.managerApiConfig());
  }
}
