/*
 * Wraps DevDeployConfigModule.deployConfig() as a Dagger Factory. Each get() repeats the module
 * call; the dev component memoizes it through DoubleCheck so deployConfig() yields one
 * ConfigDeploy.
 */
package io.telreto.service.deploy.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.configmodels.ConfigDeploy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevDeployConfigModule_DeployConfigFactory implements Factory<ConfigDeploy> {
  private final DevDeployConfigModule module;

  public DevDeployConfigModule_DeployConfigFactory(DevDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigDeploy get() {
    return deployConfig(module);
  }

  public static DevDeployConfigModule_DeployConfigFactory create(DevDeployConfigModule module) {
    return new DevDeployConfigModule_DeployConfigFactory(module);
  }

  // A null config from the module fails here with a NullPointerException rather than reaching
  // ServiceDeployer later.
  public static ConfigDeploy deployConfig(DevDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deployConfig());
  }
}
