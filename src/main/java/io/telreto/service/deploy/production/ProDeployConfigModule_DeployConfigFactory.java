/*
 * Supplies the deploy config from the module and checks it for null. The empty ScopeMetadata marks
 * it as unscoped, and the component calls the static method directly rather than holding this
 * factory.
 */
package io.telreto.service.deploy.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.configmodels.ConfigDeploy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProDeployConfigModule_DeployConfigFactory implements Factory<ConfigDeploy> {
  private final ProDeployConfigModule module;

  public ProDeployConfigModule_DeployConfigFactory(ProDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigDeploy get() {
    return deployConfig(module);
  }

  public static ProDeployConfigModule_DeployConfigFactory create(ProDeployConfigModule module) {
    return new ProDeployConfigModule_DeployConfigFactory(module);
  }

  // A null from the module's deployConfig becomes a null-pointer error here, so callers never
  // receive null.
  public static ConfigDeploy deployConfig(ProDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deployConfig());
  }
}
