/*
 * Accessors for the shared Vert.x instance, the web client and two schedulers; the @Named
 * qualifiers keep the blocking and async Scheduler bindings apart.
 */
package io.telreto.service.deploy.base;

import io.reactivex.rxjava3.core.Scheduler;
import io.telreto.service.configmodels.ParamScheduler;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import javax.inject.Named;

public interface BaseDependency {

  Vertx vertx() ;

  WebClient webClient();

  @Named( ParamScheduler.BLOCKING_SCHEDULER )
  Scheduler blockingScheduler();

  @Named( ParamScheduler.ASYNC_SCHEDULER )
  Scheduler asyncScheduler();

}
