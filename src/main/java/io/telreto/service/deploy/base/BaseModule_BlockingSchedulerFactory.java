/*
 * Dagger factory for the blocking Scheduler that delegates to BaseModule.blockingScheduler. That
 * method takes no dependencies, so unlike the async factory this one holds only the module.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

@ScopeMetadata( "javax.inject.Singleton" )
@QualifierMetadata( "javax.inject.Named" )
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_BlockingSchedulerFactory implements Factory<Scheduler> {
  private final BaseModule module;

  public BaseModule_BlockingSchedulerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return blockingScheduler(module);
  }

  public static BaseModule_BlockingSchedulerFactory create(BaseModule module) {
    return new BaseModule_BlockingSchedulerFactory(module);
  }

  // A null return from the module raises NullPointerException here instead of reaching consumers
  // of the named binding.
  public static Scheduler blockingScheduler(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.blockingScheduler());
  }
}
