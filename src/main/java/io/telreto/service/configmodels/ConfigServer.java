/*
 * Holds the HTTP server's port, a TLS switch and the PEM certificate and key paths.
 * ServiceDeployer's verticles read these when they start. The port must be set. The two paths are
 * used only when sslEnabled is true, and a null sslEnabled counts as off.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.schema.DataBean;

/**
 * The HTTP server's port and TLS files; read and written by $ConfigServer.
 */
public class ConfigServer implements DataBean {

  Integer port;
  Boolean sslEnabled;
  String sslCertLocation;
  String sslKeyLocation;

  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public Boolean getSslEnabled() {
    return sslEnabled;
  }

  public void setSslEnabled(Boolean sslEnabled) {
    this.sslEnabled = sslEnabled;
  }

  public String getSslCertLocation() {
    return sslCertLocation;
  }

  public void setSslCertLocation(String sslCertLocation) {
    this.sslCertLocation = sslCertLocation;
  }

  public String getSslKeyLocation() {
    return sslKeyLocation;
  }

  public void setSslKeyLocation(String sslKeyLocation) {
    this.sslKeyLocation = sslKeyLocation;
  }
}
