package io.telreto.service.deploy.components;

import io.telreto.service.configmodels.ConfigDeploy;
import io.telreto.service.exec.BizManagerApi;
import io.telreto.service.exec.auth.BizSessionHandler;
import io.vertx.rxjava3.core.Vertx;
import io.vertx.rxjava3.ext.web.client.WebClient;

/**
 * What a deploy mode (dev or production) hands to the BizComponent.
 */
public interface DeployComponent {

  BizSessionHandler sessionHandler();

  BizManagerApi managerApi();

  Vertx vertx();

  WebClient webClient();

  ConfigDeploy deployConfig();
}
