/*
 * Supplies the business manager API by passing a dummy manager API into the module's managerApi
 * method and null-checking the result. The dummy is fetched from a provider on every get. When
 * that provider is the DoubleCheck one from the component, each call reuses the same dummy
 * instance.
 */
package io.telreto.service.deploy.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.deploy.dev.DummyManagerApi;
import io.telreto.service.exec.BizManagerApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProDeployConfigModule_ManagerApiFactory implements Factory<BizManagerApi> {
  private final ProDeployConfigModule module;

  private final Provider<DummyManagerApi> managerApiProvider;

  public ProDeployConfigModule_ManagerApiFactory(ProDeployConfigModule module,
      Provider<DummyManagerApi> managerApiProvider) {
    this.module = module;
    this.managerApiProvider = managerApiProvider;
  }

  @Override
  public BizManagerApi get() {
    // The dummy is obtained before the module is called, so a failure in the dummy provider means
    // the module is never reached.
    return managerApi(module, managerApiProvider.get());
  }

  public static ProDeployConfigModule_ManagerApiFactory create(ProDeployConfigModule module,
      Provider<DummyManagerApi> managerApiProvider) {
    return new ProDeployConfigModule_ManagerApiFactory(module, managerApiProvider);
  }

  public static BizManagerApi managerApi(ProDeployConfigModule instance,
      DummyManagerApi managerApi) {
    return Preconditions.checkNotNullFromProvides(instance.managerApi(managerApi));
  }
}
