/*
 * Provides the shared runtime, each part a singleton of its component. These are one Vertx, a
 * WebClient over that same Vertx, two named RxJava schedulers and an Apache HttpClient with
 * default settings.
 */
package io.telreto.service.deploy.base;

import dagger.Module;
import dagger.Provides;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.telreto.service.configmodels.ParamScheduler;
import io.vertx.rxjava3.core.RxHelper;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The shared runtime: one Vert.x, its web client, the two schedulers and a blocking HTTP client.
 */
@Module
public class BaseModule {

  @Provides
  @Singleton
  Vertx vertx() {
    return Vertx.vertx();
  }

  @Provides
  @Singleton
  WebClient webClient(Vertx vertx) {
    return WebClient.create(vertx);
  }

  @Provides
  @Singleton
  @Named(ParamScheduler.BLOCKING_SCHEDULER)
  Scheduler blockingScheduler() {
    // Blocking work runs on RxJava's io pool, off the Vert.x threads.
    return Schedulers.io();
  }

  @Provides
  @Singleton
  @Named(ParamScheduler.ASYNC_SCHEDULER)
  Scheduler asyncScheduler(Vertx vertx) {
    // Runs scheduled work on a context of the shared Vertx.
    return RxHelper.scheduler(vertx);
  }

  @Provides
  @Singleton
  CloseableHttpClient httpClient() {
    return HttpClients.createDefault();
  }
}
