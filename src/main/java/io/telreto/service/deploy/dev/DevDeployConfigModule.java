/*
 * Provides three dev-mode singletons: the given ConfigDeploy, a JwtSessionHandler over an
 * HmacJwtHandler built from its JWT settings, and a DummyManagerApi made here. HmacJwtHandler
 * throws on an unknown algo, so a bad config fails when the session handler is first built.
 */
package io.telreto.service.deploy.dev;

import dagger.Module;
import dagger.Provides;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.telreto.service.exec.auth.HmacJwtHandler;
import io.telreto.service.exec.auth.JwtSessionHandler;

import javax.inject.Singleton;

/**
 * Dev mode: a deploy config, JWT sessions over its jwt_session_config, and the dummy manager.
 */
@Module
public class DevDeployConfigModule {

  private final ConfigDeploy deployConfig;

  public DevDeployConfigModule(ConfigDeploy deployConfig) {
    this.deployConfig = deployConfig;
  }

  @Provides
  @Singleton
  BizSessionHandler bizSessionHandler() {
    return new JwtSessionHandler(new HmacJwtHandler(deployConfig.getJwtSessionConfig()));
  }

  @Provides
  @Singleton
  BizManagerApi managerClient() {
    return new DummyManagerApi();
  }

  @Provides
  @Singleton
  ConfigDeploy deployConfig() {
    return deployConfig;
  }
}
