/*
 * Singleton-scoped Dagger component that exposes BaseModule bindings through the BaseDependency
 * accessors.
 */
package io.telreto.service.deploy.base;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = BaseModule.class )
public interface BaseComponent extends BaseDependency {
}
