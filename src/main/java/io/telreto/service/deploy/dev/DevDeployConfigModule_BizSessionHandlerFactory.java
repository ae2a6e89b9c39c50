/*
 * Wraps DevDeployConfigModule.bizSessionHandler() as a Dagger Factory. Its get() calls the module
 * each time, so caching happens only where the owning component wraps it in DoubleCheck, as the
 * dev component does.
 */
package io.telreto.service.deploy.dev;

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
public final class DevDeployConfigModule_BizSessionHandlerFactory implements Factory<BizSessionHandler> {
  private final DevDeployConfigModule module;

  public DevDeployConfigModule_BizSessionHandlerFactory(DevDeployConfigModule module) {
    this.module = module;
  }

  @Override
  public BizSessionHandler get() {
    return bizSessionHandler(module);
  }

  public static DevDeployConfigModule_BizSessionHandlerFactory create(DevDeployConfigModule module) {
    return new DevDeployConfigModule_BizSessionHandlerFactory(module);
  }

  // A null from the module method raises a NullPointerException through checkNotNullFromProvides
  // instead of reaching the session handler's consumers.
  public static BizSessionHandler bizSessionHandler(DevDeployConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bizSessionHandler());
  }
}
