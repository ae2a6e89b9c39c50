/*
 * Builds the BaseComponent: the Builder collects a required BaseModule, and the implementation
 * wraps each module factory in DoubleCheck so each accessor returns one instance per component.
 * Vert.x is created once and shared by the web client and async scheduler providers, while the
 * blocking scheduler has no dependencies.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once with NullPointerException, so build only has to check that the setter
      // was called.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public BaseComponent build() {
      // Throws IllegalStateException if baseModule was never set, since no binding can be produced
      // without it.
      Preconditions.checkBuilderRequirement(baseModule, BaseModule.class);
      return new BaseComponentImpl(baseModule);
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private Provider<Vertx> vertxProvider;

    private Provider<WebClient> webClientProvider;

    private Provider<Scheduler> blockingSchedulerProvider;

    private Provider<Scheduler> asyncSchedulerProvider;

    private BaseComponentImpl(BaseModule baseModule) {

      initialize(baseModule);
    }

    private void initialize(final BaseModule baseModule) {
      // Order matters: vertxProvider must be assigned before the web client and async scheduler
      // factories capture it, or they would hold null.
      this.vertxProvider = DoubleCheck.provider(BaseModule_VertxFactory.create(baseModule));
      this.webClientProvider = DoubleCheck.provider(BaseModule_WebClientFactory.create(baseModule, vertxProvider));
      this.blockingSchedulerProvider = DoubleCheck.provider(BaseModule_BlockingSchedulerFactory.create(baseModule));
      this.asyncSchedulerProvider = DoubleCheck.provider(BaseModule_AsyncSchedulerFactory.create(baseModule, vertxProvider));
    }

    @Override
    public Vertx vertx() {
      return vertxProvider.get();
    }

    @Override
    public WebClient webClient() {
      return webClientProvider.get();
    }

    @Override
    public Scheduler blockingScheduler() {
      return blockingSchedulerProvider.get();
    }

    @Override
    public Scheduler asyncScheduler() {
      return asyncSchedulerProvider.get();
    }
  }
}
