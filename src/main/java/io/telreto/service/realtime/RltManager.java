/*
 * Holds the shared Vertx and a JwtHandler, injected once as a singleton.
 */
package io.telreto.service.realtime;

import io.telreto.service.exec.auth.JwtHandler;
import io.vertx.rxjava3.core.Vertx;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realtime topics, over Vert.x and the JWT handler.
 */
@Singleton
public class RltManager {

	private final Vertx vertx;
	private final JwtHandler jwtHandler;

	@Inject
	public RltManager(Vertx vertx, JwtHandler jwtHandler) {
		this.vertx = vertx;
		this.jwtHandler = jwtHandler;
	}
}
