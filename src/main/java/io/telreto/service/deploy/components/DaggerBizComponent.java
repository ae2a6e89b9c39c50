/*
 * Assembles a BizComponent from three required inputs, an IdentityConfigModule, a DeployComponent
 * and an ActionComponent, which the Builder collects and checks before construction. The
 * implementation wires its providers once in initialize. It memoizes the service identity, the
 * service ID and the executor through DoubleCheck, so each is built at most once per component.
 * The session handler, action map, Vert.x instance and manager API are fetched from the upstream
 * components on every request. The executor draws on the service ID, session handler, action map,
 * Vert.x and manager API providers, and serverDeployer combines it with deploy-side objects into a
 * new ServiceDeployer on each call.
 */
package io.telreto.service.deploy.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.deploy.ServiceDeployer;
import io.telreto.service.exec.BizExecutor;
import io.telreto.service.exec.BizExecutor_Factory;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.vertx.rxjava3.core.Vertx;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBizComponent {
  // Private, so instances are obtained only through builder().
  private DaggerBizComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IdentityConfigModule identityConfigModule;

    private DeployComponent deployComponent;

    private ActionComponent actionComponent;

    private Builder() {
    }

    public Builder identityConfigModule(IdentityConfigModule identityConfigModule) {
      // A null argument is rejected here with a NullPointerException rather than being left for
      // build() to discover.
      this.identityConfigModule = Preconditions.checkNotNull(identityConfigModule);
      return this;
    }

    public Builder deployComponent(DeployComponent deployComponent) {
      this.deployComponent = Preconditions.checkNotNull(deployComponent);
      return this;
    }

    public Builder actionComponent(ActionComponent actionComponent) {
      this.actionComponent = Preconditions.checkNotNull(actionComponent);
      return this;
    }

    public BizComponent build() {
      // Every setter must have been called; a missing one makes checkBuilderRequirement throw an
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(identityConfigModule, IdentityConfigModule.class);
      Preconditions.checkBuilderRequirement(deployComponent, DeployComponent.class);
      Preconditions.checkBuilderRequirement(actionComponent, ActionComponent.class);
      return new BizComponentImpl(identityConfigModule, deployComponent, actionComponent);
    }
  }

  private static final class BizComponentImpl implements BizComponent {
    private final DeployComponent deployComponent;

    private final ActionComponent actionComponent;

    private final BizComponentImpl bizComponentImpl = this;

    private Provider<ServiceIdentity> serviceIdentityProvider;

    private Provider<String> serviceIDProvider;

    private Provider<BizSessionHandler> sessionHandlerProvider;

    private Provider<Map<Class<? extends BizAction>, Provider<BizAction>>> actionMapProvider;

    private Provider<Vertx> vertxProvider;

    private Provider<BizManagerApi> managerApiProvider;

    private Provider<BizExecutor> bizExecutorProvider;

    private BizComponentImpl(IdentityConfigModule identityConfigModuleParam,
        DeployComponent deployComponentParam, ActionComponent actionComponentParam) {
      this.deployComponent = deployComponentParam;
      this.actionComponent = actionComponentParam;
      // The two component references are stored before the providers are built. The identity
      // module is not kept as a field; it lives on only inside the factories that wrap it.
      initialize(identityConfigModuleParam, deployComponentParam, actionComponentParam);
    }

    private void initialize(final IdentityConfigModule identityConfigModuleParam,
        final DeployComponent deployComponentParam, final ActionComponent actionComponentParam) {
      // DoubleCheck makes the module's serviceIdentity() run only on the first get(), and it
      // returns that same instance afterwards.
      this.serviceIdentityProvider = DoubleCheck.provider(IdentityConfigModule_ServiceIdentityFactory.create(identityConfigModuleParam));
      this.serviceIDProvider = DoubleCheck.provider(IdentityConfigModule_ServiceIDFactory.create(identityConfigModuleParam));
      // These upstream-backed providers are not memoized, so each get() asks the DeployComponent
      // or ActionComponent again. Whether the same object comes back depends on those components.
      this.sessionHandlerProvider = new SessionHandlerProvider(deployComponentParam);
      this.actionMapProvider = new ActionMapProvider(actionComponentParam);
      this.vertxProvider = new VertxProvider(deployComponentParam);
      this.managerApiProvider = new ManagerApiProvider(deployComponentParam);
      // Only the first get() constructs the executor. Its dependencies are handed over as
      // providers, so BizExecutor decides when to resolve them.
      this.bizExecutorProvider = DoubleCheck.provider(BizExecutor_Factory.create(serviceIDProvider, sessionHandlerProvider, actionMapProvider, vertxProvider, managerApiProvider));
    }

    @Override
    public Vertx vertx() {
      // Reads deployComponent directly rather than through vertxProvider; a null from the upstream
      // component fails here with a NullPointerException.
      return Preconditions.checkNotNullFromComponent(deployComponent.vertx());
    }

    @Override
    public ServiceIdentity identity() {
      return serviceIdentityProvider.get();
    }

    @Override
    public BizExecutor executor() {
      return bizExecutorProvider.get();
    }

    @Override
    public ServiceDeployer serverDeployer() {
      // Builds a new deployer on every call, but the executor and identity passed in are the
      // memoized single instances, so all deployers share them. The deploy config and manager API
      // are re-read from deployComponent each time.
      return new ServiceDeployer(Preconditions.checkNotNullFromComponent(deployComponent.vertx()), bizExecutorProvider.get(), serviceIdentityProvider.get(), Preconditions.checkNotNullFromComponent(deployComponent.deployConfig()), Preconditions.checkNotNullFromComponent(deployComponent.managerApi()));
    }

    @Override
    public Map<Class<? extends BizAction>, Provider<BizAction>> actionSet() {
      // Returns whatever map the ActionComponent hands back, after only a null check, so this and
      // the executor's action map come from the same accessor.
      return Preconditions.checkNotNullFromComponent(actionComponent.actionMap());
    }

    /**
     * Adapts a DeployComponent accessor to the Provider interface so BizExecutor_Factory can
     * accept it. The three classes below follow the same pattern for their own accessors.
     */
    private static final class SessionHandlerProvider implements Provider<BizSessionHandler> {
      private final DeployComponent deployComponent;

      SessionHandlerProvider(DeployComponent deployComponent) {
        this.deployComponent = deployComponent;
      }

      @Override
      public BizSessionHandler get() {
        return Preconditions.checkNotNullFromComponent(deployComponent.sessionHandler());
      }
    }

    private static final class ActionMapProvider implements Provider<Map<Class<? extends BizAction>, Provider<BizAction>>> {
      private final ActionComponent actionComponent;

      ActionMapProvider(ActionComponent actionComponent) {
        this.actionComponent = actionComponent;
      }

      @Override
      public Map<Class<? extends BizAction>, Provider<BizAction>> get() {
        return Preconditions.checkNotNullFromComponent(actionComponent.actionMap());
      }
    }

    private static final class VertxProvider implements Provider<Vertx> {
      private final DeployComponent deployComponent;

      VertxProvider(DeployComponent deployComponent) {
        this.deployComponent = deployComponent;
      }

      @Override
      public Vertx get() {
        return Preconditions.checkNotNullFromComponent(deployComponent.vertx());
      }
    }

    private static final class ManagerApiProvider implements Provider<BizManagerApi> {
      private final DeployComponent deployComponent;

      ManagerApiProvider(DeployComponent deployComponent) {
        this.deployComponent = deployComponent;
      }

      @Override
      public BizManagerApi get() {
        return Preconditions.checkNotNullFromComponent(deployComponent.managerApi());
      }
    }
  }
}
