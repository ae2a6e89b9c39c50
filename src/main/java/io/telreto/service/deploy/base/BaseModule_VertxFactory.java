/*
 * Dagger factory that obtains the Vert.x instance from BaseModule.vertx; the web client and async
 * scheduler factories get their Vert.x through a provider built on this one.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.vertx.rxjava3.core.Vertx;

@ScopeMetadata( "javax.inject.Singleton" )
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_VertxFactory implements Factory<Vertx> {
  private final BaseModule module;

  public BaseModule_VertxFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Vertx get() {
    return vertx(module);
  }

  public static BaseModule_VertxFactory create(BaseModule module) {
    return new BaseModule_VertxFactory(module);
  }

  // Calls the module on every invocation and throws NullPointerException on a null result.
  public static Vertx vertx(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.vertx());
  }
}
