/*
 * Dagger factory for the async Scheduler: get resolves the Vert.x instance from its provider and
 * hands it to BaseModule.asyncScheduler. The scope and qualifier metadata mark the binding as
 * singleton and named, but this class caches nothing itself. Reuse comes from the DoubleCheck
 * wrapper that DaggerBaseComponent puts around it.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;
import io.vertx.rxjava3.core.Vertx;

import javax.inject.Provider;

@ScopeMetadata( "javax.inject.Singleton" )
@QualifierMetadata( "javax.inject.Named" )
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_AsyncSchedulerFactory implements Factory<Scheduler> {
  private final BaseModule module;

  private final Provider<Vertx> vertxProvider;

  public BaseModule_AsyncSchedulerFactory(BaseModule module, Provider<Vertx> vertxProvider) {
    this.module = module;
    this.vertxProvider = vertxProvider;
  }

  @Override
  public Scheduler get() {
    return asyncScheduler(module, vertxProvider.get());
  }

  public static BaseModule_AsyncSchedulerFactory create(BaseModule module,
      Provider<Vertx> vertxProvider) {
    return new BaseModule_AsyncSchedulerFactory(module, vertxProvider);
  }

  // Throws NullPointerException when the module method returns null, so a missing scheduler fails
  // at lookup rather than later.
  public static Scheduler asyncScheduler(BaseModule instance, Vertx vertx) {
    return Preconditions.checkNotNullFromProvides(instance.asyncScheduler(vertx));
  }
}
