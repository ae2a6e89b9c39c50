/*
 * Declares a Singleton-scoped component that takes BaseDependency from outside and gets its action
 * bindings from DummyActionModule and the module it includes.
 */
package io.telreto.service.testunit.module_example;

import dagger.Component;

import io.telreto.service.deploy.base.BaseDependency;
import io.telreto.service.deploy.components.ActionComponent;
import io.telreto.service.testunit.module_example.dummy.DummyActionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules= DummyActionModule.class,
        dependencies = BaseDependency.class)
public interface DummyActionComponent extends ActionComponent {
}
