/*
 * Declares a singleton-scoped Dagger component for development that uses DevDeployConfigModule and
 * takes its remaining bindings from BaseDependency.
 */
package io.telreto.service.deploy.dev;

import dagger.Component;

import io.telreto.service.deploy.base.BaseDependency;
import io.telreto.service.deploy.components.DeployComponent;

import javax.inject.Singleton;

@Singleton
@Component(
    modules =  DevDeployConfigModule.class,
    dependencies = BaseDependency.class
)
public interface DevDeployComponent extends DeployComponent {
}
