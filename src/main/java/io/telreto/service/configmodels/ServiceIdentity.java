package io.telreto.service.configmodels;

import io.telreto.datatype.schema.DataBean;

/**
 * Who the service is, as it registers with the manager; read and written by $ServiceIdentity.
 */
public class ServiceIdentity implements DataBean {

  String version;
  String secret;
  String id;
  String type;

  public String getVersion() {
    return version;
  }

  public String getSecret() {
    return secret;
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }
}
