/*
 * Holds the deploy settings. ServiceDeployer reads the verticle count, the worker pool size and
 * the server config from it. The deploy modules build the HmacJwtHandler from the JWT session
 * settings.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.schema.DataBean;
import io.telreto.service.exec.auth.JwtConfig;

/**
 * How the service is deployed; read and written by $ConfigDeploy. ProductionDeployConfig extends
 * it.
 */
public class ConfigDeploy implements DataBean {

  JwtConfig jwtSessionConfig;
  Integer execWorkerPoolSize;
  Integer serverVerticleCount;
  ConfigServer serverConfig;

  public JwtConfig getJwtSessionConfig() {
    return jwtSessionConfig;
  }

  public Integer getExecWorkerPoolSize() {
    return execWorkerPoolSize;
  }

  public Integer getServerVerticleCount() {
    return serverVerticleCount;
  }

  public ConfigServer getServerConfig() {
    return serverConfig;
  }
}
