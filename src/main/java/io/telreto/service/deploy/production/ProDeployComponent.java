/*
 * Declares the singleton-scoped production component, which takes its bindings from
 * ProDeployConfigModule and its Vertx and WebClient from BaseDependency.
 */
package io.telreto.service.deploy.production;

import dagger.Component;

import io.telreto.service.deploy.base.BaseDependency;
import io.telreto.service.deploy.components.DeployComponent;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = ProDeployConfigModule.class,
    dependencies = BaseDependency.class
)
public interface ProDeployComponent extends DeployComponent {
}
