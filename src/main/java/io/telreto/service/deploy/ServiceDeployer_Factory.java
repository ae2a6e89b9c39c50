/*
 * Dagger factory that builds a ServiceDeployer from five injected collaborators: the Vert.x
 * instance, a BizExecutor, the ServiceIdentity, the ConfigDeploy settings and a BizManagerApi.
 * create only stores the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and passes them to newInstance. The scope metadata is empty, so nothing is
 * cached here and every get call builds a new deployer.
 */
package io.telreto.service.deploy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.exec.BizExecutor;
import io.telreto.service.exec.BizManagerApi;
import io.vertx.rxjava3.core.Vertx;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceDeployer_Factory implements Factory<ServiceDeployer> {
  private final Provider<Vertx> vertxProvider;

  private final Provider<BizExecutor> executorProvider;

  private final Provider<ServiceIdentity> identityProvider;

  private final Provider<ConfigDeploy> deployConfigProvider;

  private final Provider<BizManagerApi> managerApiProvider;

  public ServiceDeployer_Factory(Provider<Vertx> vertxProvider,
      Provider<BizExecutor> executorProvider, Provider<ServiceIdentity> identityProvider,
      Provider<ConfigDeploy> deployConfigProvider, Provider<BizManagerApi> managerApiProvider) {
    this.vertxProvider = vertxProvider;
    this.executorProvider = executorProvider;
    this.identityProvider = identityProvider;
    this.deployConfigProvider = deployConfigProvider;
    this.managerApiProvider = managerApiProvider;
  }

  // Each call asks all five providers in constructor-parameter order, so a provider that itself
  // builds fresh objects hands a fresh one to every deployer.
  @Override
  public ServiceDeployer get() {
    return newInstance(vertxProvider.get(), executorProvider.get(), identityProvider.get(), deployConfigProvider.get(), managerApiProvider.get());
  }

  public static ServiceDeployer_Factory create(Provider<Vertx> vertxProvider,
      Provider<BizExecutor> executorProvider, Provider<ServiceIdentity> identityProvider,
      Provider<ConfigDeploy> deployConfigProvider, Provider<BizManagerApi> managerApiProvider) {
    return new ServiceDeployer_Factory(vertxProvider, executorProvider, identityProvider, deployConfigProvider, managerApiProvider);
  }

  // Direct construction path that skips the providers; the argument order must match the
  // ServiceDeployer constructor.
  public static ServiceDeployer newInstance(Vertx vertx, BizExecutor executor,
      ServiceIdentity identity, ConfigDeploy deployConfig, BizManagerApi managerApi) {
    return new ServiceDeployer(vertx, executor, identity, deployConfig, managerApi);
  }
}
