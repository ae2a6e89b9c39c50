/*
 * Supplies the session handler by asking the module for it and rejecting a null result. The
 * singleton behaviour comes from the component wrapping this factory in DoubleCheck, not from this
 * class itself.
 */
package io.telreto.service.deploy.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.exec.auth.BizSessionHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProDeployConfigModule_BizSessionHandlerFactory implements Factory<BizSessionHandler> {
  private final ProDeployConfigModule module;

  public ProDeployConfigModule_BizSessionHandlerFactory(ProDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public BizSessionHandler get() {
    return bizSessionHandler(module);
  }

  public static ProDeployConfigModule_BizSessionHandlerFactory create(ProDeployConfigModule module) {
    return new ProDeployConfigModule_BizSessionHandlerFactory(module);
  }

  // The static form lets callers get the value without a factory instance. Each call asks the
  // module again, so any caching depends on the wrapper.
  public static BizSessionHandler bizSessionHandler(ProDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bizSessionHandler());
  }
}
