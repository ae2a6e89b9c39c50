/*
 * Dagger factory that produces an Apache CloseableHttpClient from BaseModule.httpClient. It has
 * singleton scope metadata and no qualifier, so it matches the plain CloseableHttpClient type.
 */
package io.telreto.service.deploy.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.apache.http.impl.client.CloseableHttpClient;

@ScopeMetadata( "javax.inject.Singleton" )
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_HttpClientFactory implements Factory<CloseableHttpClient> {
  private final BaseModule module;

  public BaseModule_HttpClientFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public CloseableHttpClient get() {
    return httpClient(module);
  }

  public static BaseModule_HttpClientFactory create(BaseModule module) {
    return new BaseModule_HttpClientFactory(module);
  }

  // Rejects a null client with NullPointerException; each call runs the module method again, so
  // reuse depends on the caller wrapping this factory.
  public static CloseableHttpClient httpClient(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpClient());
  }
}
