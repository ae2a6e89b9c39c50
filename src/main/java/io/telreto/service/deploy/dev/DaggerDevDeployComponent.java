/*
 * Builds the development-mode DeployComponent from a DevDeployConfigModule and a BaseDependency,
 * and both must be given to the builder before build(). The session handler, manager client and
 * deploy config come from the module and are memoized with DoubleCheck, so each module method runs
 * at most once per component. Vert.x and WebClient are forwarded from BaseDependency on every call
 * and fail with a NullPointerException if it returns null. The resulting component is what
 * DaggerBizComponent consumes as its DeployComponent.
 */
package io.telreto.service.deploy.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.deploy.base.BaseDependency;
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
public final class DaggerDevDeployComponent {
  private DaggerDevDeployComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DevDeployConfigModule devDeployConfigModule;

    private BaseDependency baseDependency;

    private Builder() {
    }

    public Builder devDeployConfigModule(DevDeployConfigModule devDeployConfigModule) {
      this.devDeployConfigModule = Preconditions.checkNotNull(devDeployConfigModule);
      return this;
    }

    public Builder baseDependency(BaseDependency baseDependency) {
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public DevDeployComponent build() {
      // Throws an IllegalStateException if either setter was skipped; the setters themselves
      // already reject null.
      Preconditions.checkBuilderRequirement(devDeployConfigModule, DevDeployConfigModule.class);
      Preconditions.checkBuilderRequirement(baseDependency, BaseDependency.class);
      return new DevDeployComponentImpl(devDeployConfigModule, baseDependency);
    }
  }

  private static final class DevDeployComponentImpl implements DevDeployComponent {
    private final BaseDependency baseDependency;

    private final DevDeployComponentImpl devDeployComponentImpl = this;

    private Provider<BizSessionHandler> bizSessionHandlerProvider;

    private Provider<BizManagerApi> managerClientProvider;

    private Provider<ConfigDeploy> deployConfigProvider;

    private DevDeployComponentImpl(DevDeployConfigModule devDeployConfigModuleParam,
        BaseDependency baseDependencyParam) {
      this.baseDependency = baseDependencyParam;
      // The module is held only by the factories created in initialize, not as a field of this
      // class.
      initialize(devDeployConfigModuleParam, baseDependencyParam);
    }

    private void initialize(final DevDeployConfigModule devDeployConfigModuleParam,
        final BaseDependency baseDependencyParam) {
      // Singleton scope comes from wrapping each module factory in DoubleCheck, so later calls
      // return the first result. For example, calling managerApi() twice invokes managerClient()
      // on the module once.
      this.bizSessionHandlerProvider = DoubleCheck.provider(DevDeployConfigModule_BizSessionHandlerFactory.create(devDeployConfigModuleParam));
      this.managerClientProvider = DoubleCheck.provider(DevDeployConfigModule_ManagerClientFactory.create(devDeployConfigModuleParam));
      this.deployConfigProvider = DoubleCheck.provider(DevDeployConfigModule_DeployConfigFactory.create(devDeployConfigModuleParam));
    }

    @Override
    public BizSessionHandler sessionHandler() {
      return bizSessionHandlerProvider.get();
    }

    @Override
    public BizManagerApi managerApi() {
      return managerClientProvider.get();
    }

    @Override
    public Vertx vertx() {
      // Not cached: each call goes through to BaseDependency, and webClient() below does the same.
      return Preconditions.checkNotNullFromComponent(baseDependency.vertx());
    }

    @Override
    public WebClient webClient() {
      return Preconditions.checkNotNullFromComponent(baseDependency.webClient());
    }

    @Override
    public ConfigDeploy deployConfig() {
      return deployConfigProvider.get();
    }
  }
}
