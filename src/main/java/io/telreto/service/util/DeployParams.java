/*
 * Shared string constants, each equal to its own name, such as AUTH_API and SERVICE_ID.
 */
package io.telreto.service.util;

public interface DeployParams {

    String AUTH_API = "AUTH_API";

    String LOG_ANALYZER_API = "LOG_ANALYZER_API";

    String MANAGER_API = "MANAGER_API";

    String DEPLOY_CONFIG = "DEPLOY_CONFIG";

    String SERVICE_ID = "SERVICE_ID";

}
