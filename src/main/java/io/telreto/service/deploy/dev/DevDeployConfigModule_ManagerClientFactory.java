/*
 * Wraps DevDeployConfigModule.managerClient() as a Factory<BizManagerApi>. Repeated get() calls
 * repeat the module call; the dev component keeps a single instance by wrapping this factory in
 * DoubleCheck.
 */
package io.telreto.service.deploy.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.exec.BizManagerApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevDeployConfigModule_ManagerClientFactory implements Factory<BizManagerApi> {
  private final DevDeployConfigModule module;

  public DevDeployConfigModule_ManagerClientFactory(DevDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public BizManagerApi get() {
    return managerClient(module);
  }

  public static DevDeployConfigModule_ManagerClientFactory create(DevDeployConfigModule module) {
    return new DevDeployConfigModule_ManagerClientFactory(module);
  }

  // A null manager client from the module raises a NullPointerException here rather than surfacing
  // later in BizExecutor.
  public static BizManagerApi managerClient(DevDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.managerClient());
  }
}
