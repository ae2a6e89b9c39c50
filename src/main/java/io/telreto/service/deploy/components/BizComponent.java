package io.telreto.service.deploy.components;

import dagger.Component;

import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.deploy.ServiceDeployer;
import io.telreto.service.exec.BizExecutor;
import io.telreto.service.exec.action.BizAction;
import io.vertx.rxjava3.core.Vertx;

import java.util.Map;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The service: its identity, the executor over the deploy mode and the actions, and the deployer.
 */
@Singleton
@Component(
    modules = IdentityConfigModule.class,
    dependencies = {DeployComponent.class, ActionComponent.class}
)
public interface BizComponent {

  Vertx vertx();

  ServiceIdentity identity();

  BizExecutor executor();

  ServiceDeployer serverDeployer();

  Map<Class<? extends BizAction>, Provider<BizAction>> actionSet();
}
