/*
 * Dagger factory for the Vert.x WebClient: get first resolves Vert.x from its provider, then
 * passes it to BaseModule.webClient. Because the provider is stored rather than its value, Vert.x
 * is only created or fetched when a client is requested.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import javax.inject.Provider;

@ScopeMetadata( "javax.inject.Singleton" )
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_WebClientFactory implements Factory<WebClient> {
  private final BaseModule module;

  private final Provider<Vertx> vertxProvider;

  public BaseModule_WebClientFactory(BaseModule module, Provider<Vertx> vertxProvider) {
    this.module = module;
    this.vertxProvider = vertxProvider;
  }

  @Override
  public WebClient get() {
    return webClient(module, vertxProvider.get());
  }

  public static BaseModule_WebClientFactory create(BaseModule module,
      Provider<Vertx> vertxProvider) {
    return new BaseModule_WebClientFactory(module, vertxProvider);
  }

  // A null result from the module becomes a NullPointerException at this point; the Vert.x
  // argument is passed through as given.
  public static WebClient webClient(BaseModule instance, Vertx vertx) {
    return Preconditions.checkNotNullFromProvides(instance.webClient(vertx));
  }
}
