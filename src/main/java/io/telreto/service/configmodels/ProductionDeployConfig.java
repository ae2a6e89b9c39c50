/*
 * ConfigDeploy settings plus a ConfigApiClient value exposed through a getter.
 */
package io.telreto.service.configmodels;

public class ProductionDeployConfig extends ConfigDeploy {

    ConfigApiClient managerApi;

    public ConfigApiClient getManagerApi() {
        return managerApi;
    }
}
