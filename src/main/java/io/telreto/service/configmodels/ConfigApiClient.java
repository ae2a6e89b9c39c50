package io.telreto.service.configmodels;

import io.telreto.datatype.schema.DataBean;

/**
 * Where a remote API is reached; read and written by $ConfigApiClient.
 */
public class ConfigApiClient implements DataBean {

  String apiRoot;
  Integer port;
  Boolean sslEnabled;
  String host;

  public String getApiRoot() {
    return apiRoot;
  }

  public Integer getPort() {
    return port;
  }

  public Boolean getSslEnabled() {
    return sslEnabled;
  }

  public String getHost() {
    return host;
  }
}
