/*
 * Provides the production wiring: a session handler over the JWT settings, the production config
 * as a ConfigDeploy, and its manager API address under DeployParams.MANAGER_API. It also binds
 * BizManagerApi to the injected DummyManagerApi singleton, where the dev module builds its own.
 */
package io.telreto.service.deploy.production;

import dagger.Module;
import dagger.Provides;

import io.telreto.service.configmodels.ConfigApiClient;
import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.configmodels.ProductionDeployConfig;
import io.telreto.service.deploy.dev.DummyManagerApi;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.telreto.service.exec.auth.HmacJwtHandler;
import io.telreto.service.exec.auth.JwtSessionHandler;
import io.telreto.service.util.DeployParams;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Production mode: a production deploy config with its manager_api, JWT sessions over its
 * jwt_session_config, and the manager it is given.
 */
@Module
public class ProDeployConfigModule {

  private final ProductionDeployConfig deployConfig;

  public ProDeployConfigModule(ProductionDeployConfig deployConfig) {
    this.deployConfig = deployConfig;
  }

  @Provides
  @Singleton
  BizSessionHandler bizSessionHandler() {
    return new JwtSessionHandler(new HmacJwtHandler(deployConfig.getJwtSessionConfig()));
  }

  /**
   * This provider has no scope, but it returns the one config this module holds, so every
   * injection gets the same object.
   */
  @Provides
  ConfigDeploy deployConfig() {
    return deployConfig;
  }

  @Provides
  @Singleton
  @Named(DeployParams.MANAGER_API)
  ConfigApiClient managerApiConfig() {
    return deployConfig.getManagerApi();
  }

  @Provides
  @Singleton
  BizManagerApi managerApi(DummyManagerApi managerApi) {
    return managerApi;
  }
}
