/*
 * Provides the given ServiceIdentity, and its id under the DeployParams.SERVICE_ID name.
 * BizExecutor injects that id to tag its error logs.
 */
package io.telreto.service.deploy.components;

import dagger.Module;
import dagger.Provides;

import io.telreto.service.configmodels.ServiceIdentity;
import io.telreto.service.util.DeployParams;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Holds the service's identity; its id is the service id.
 */
@Module
public class IdentityConfigModule {

  private final ServiceIdentity identity;

  public IdentityConfigModule(ServiceIdentity identity) {
    this.identity = identity;
  }

  @Provides
  @Singleton
  ServiceIdentity serviceIdentity() {
    return identity;
  }

  @Provides
  @Singleton
  @Named(DeployParams.SERVICE_ID)
  String serviceID() {
    return identity.getId();
  }
}
