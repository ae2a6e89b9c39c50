/*
 * Two runtime modes, dev and production, as enum constants.
 */
package io.telreto.service.deploy;

public enum RuntimeMode {

  dev, production;
}
