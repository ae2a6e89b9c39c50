/*
 * Builds the production deployment component. A builder collects a config module and a base
 * dependency, checks that both are present, and hands them to an implementation that sets up its
 * providers once, at construction. The session handler, dummy manager API and manager API are each
 * wrapped in DoubleCheck, so every call after the first returns the same instance. The manager API
 * provider is built from the dummy one, so the order of steps in initialize matters. Vertx and
 * WebClient are read from the base dependency on each call, and the deploy config is fetched from
 * the module on each call without caching.
 */
package io.telreto.service.deploy.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.deploy.base.BaseDependency;
import io.telreto.service.deploy.dev.DummyManagerApi;
import io.telreto.service.deploy.dev.DummyManagerApi_Factory;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProDeployComponent {
  private DaggerProDeployComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProDeployConfigModule proDeployConfigModule;

    private BaseDependency baseDependency;

    private Builder() {
    }

    public Builder proDeployConfigModule(ProDeployConfigModule proDeployConfigModule) {
      this.proDeployConfigModule = Preconditions.checkNotNull(proDeployConfigModule);
      return this;
    }

    public Builder baseDependency(BaseDependency baseDependency) {
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public ProDeployComponent build() {
      // build throws if either setter was skipped, and the setters reject null, so a component is
      // never created with a missing input.
      Preconditions.checkBuilderRequirement(proDeployConfigModule, ProDeployConfigModule.class);
      Preconditions.checkBuilderRequirement(baseDependency, BaseDependency.class);
      return new ProDeployComponentImpl(proDeployConfigModule, baseDependency);
    }
  }

  private static final class ProDeployComponentImpl implements ProDeployComponent {
    private final BaseDependency baseDependency;

    private final ProDeployConfigModule proDeployConfigModule;

    private final ProDeployComponentImpl proDeployComponentImpl = this;

    private Provider<BizSessionHandler> bizSessionHandlerProvider;

    private Provider<DummyManagerApi> dummyManagerApiProvider;

    private Provider<BizManagerApi> managerApiProvider;

    private ProDeployComponentImpl(ProDeployConfigModule proDeployConfigModuleParam,
        BaseDependency baseDependencyParam) {
      this.baseDependency = baseDependencyParam;
      this.proDeployConfigModule = proDeployConfigModuleParam;
      initialize(proDeployConfigModuleParam, baseDependencyParam);

    }

    private void initialize(final ProDeployConfigModule proDeployConfigModuleParam,
        final BaseDependency baseDependencyParam) {
      this.bizSessionHandlerProvider = DoubleCheck.provider(ProDeployConfigModule_BizSessionHandlerFactory.create(proDeployConfigModuleParam));
      this.dummyManagerApiProvider = DoubleCheck.provider(DummyManagerApi_Factory.create());
      // dummyManagerApiProvider must be assigned before this line, or the factory would capture
      // null and fail on its first get.
      this.managerApiProvider = DoubleCheck.provider(ProDeployConfigModule_ManagerApiFactory.create(proDeployConfigModuleParam, dummyManagerApiProvider));

    }

    @Override
    public BizSessionHandler sessionHandler() {
      return bizSessionHandlerProvider.get();
    }

    @Override
    public BizManagerApi managerApi() {
      return managerApiProvider.get();
    }

    @Override
    public Vertx vertx() {
      // Fails with a null-pointer error if the base dependency returns null, instead of passing
      // null on to callers.
      return Preconditions.checkNotNullFromComponent(baseDependency.vertx());
    }

    @Override
    public WebClient webClient() {
      return Preconditions.checkNotNullFromComponent(baseDependency.webClient());
    }

    @Override
    public ConfigDeploy deployConfig() {
      // This value is not cached, so each call invokes the module's deployConfig again.
      return ProDeployConfigModule_DeployConfigFactory.deployConfig(proDeployConfigModule);
    }
  }
}
