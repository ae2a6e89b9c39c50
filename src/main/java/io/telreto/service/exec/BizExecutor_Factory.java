/*
 * Builds a BizExecutor from five providers: a Named service id string, the session handler, a map
 * from action classes to action providers, Vertx, and the manager API. get pulls one value from
 * each provider in that order and passes them to the constructor, so each get makes a new
 * executor. Reuse as a singleton, as the scope metadata declares, relies on a wrapping provider.
 */
package io.telreto.service.exec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.vertx.rxjava3.core.Vertx;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BizExecutor_Factory implements Factory<BizExecutor> {
  private final Provider<String> serviceIdProvider;

  private final Provider<BizSessionHandler> sessionHandlerProvider;

  // The map values are providers, so actions are not built when the executor is built, only when
  // one of those providers is called.
  private final Provider<Map<Class<? extends BizAction>, Provider<BizAction>>> actionMapProvider;

  private final Provider<Vertx> vertxProvider;

  private final Provider<BizManagerApi> managerApiProvider;

  public BizExecutor_Factory(Provider<String> serviceIdProvider,
      Provider<BizSessionHandler> sessionHandlerProvider,
      Provider<Map<Class<? extends BizAction>, Provider<BizAction>>> actionMapProvider,
      Provider<Vertx> vertxProvider, Provider<BizManagerApi> managerApiProvider) {
    this.serviceIdProvider = serviceIdProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.actionMapProvider = actionMapProvider;
    this.vertxProvider = vertxProvider;
    this.managerApiProvider = managerApiProvider;
  }

  @Override
  public BizExecutor get() {
    return newInstance(serviceIdProvider.get(), sessionHandlerProvider.get(), actionMapProvider.get(), vertxProvider.get(), managerApiProvider.get());
  }

  public static BizExecutor_Factory create(Provider<String> serviceIdProvider,
      Provider<BizSessionHandler> sessionHandlerProvider,
      Provider<Map<Class<? extends BizAction>, Provider<BizAction>>> actionMapProvider,
      Provider<Vertx> vertxProvider, Provider<BizManagerApi> managerApiProvider) {
    return new BizExecutor_Factory(serviceIdProvider, sessionHandlerProvider, actionMapProvider, vertxProvider, managerApiProvider);
  }

  // This static path is used by get and by callers that hold plain values. It adds no null checks,
  // so any null reaches the constructor unchanged.
  public static BizExecutor newInstance(String serviceId, BizSessionHandler sessionHandler,
      Map<Class<? extends BizAction>, Provider<BizAction>> actionMap, Vertx vertx,
      BizManagerApi managerApi) {
    return new BizExecutor(serviceId, sessionHandler, actionMap, vertx, managerApi);
  }
}
