/*
 * Dagger-generated factory that builds RltManager from providers of Vertx and JwtHandler. get()
 * resolves both providers and passes them to newInstance. create wraps given providers in a
 * factory, and newInstance lets a caller supply the dependencies directly.
 */
package io.telreto.service.realtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.exec.auth.JwtHandler;
import io.vertx.rxjava3.core.Vertx;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RltManager_Factory implements Factory<RltManager> {
  private final Provider<Vertx> vertxProvider;

  private final Provider<JwtHandler> jwtHandlerProvider;

  public RltManager_Factory(Provider<Vertx> vertxProvider,
      Provider<JwtHandler> jwtHandlerProvider) {
    this.vertxProvider = vertxProvider;
    this.jwtHandlerProvider = jwtHandlerProvider;
  }

  @Override
  public RltManager get() {
    // get() itself constructs a new RltManager on every call, taking both dependencies from the
    // providers at that moment.
    return newInstance(vertxProvider.get(), jwtHandlerProvider.get());
  }

  public static RltManager_Factory create(Provider<Vertx> vertxProvider,
      Provider<JwtHandler> jwtHandlerProvider) {
    return new RltManager_Factory(vertxProvider, jwtHandlerProvider);
  }

  // This skips the providers entirely and calls the constructor with the given instances.
  public static RltManager newInstance(Vertx vertx, JwtHandler jwtHandler) {
    return new RltManager(vertx, jwtHandler);
  }
}
