package io.telreto.service.exec.action.request;

import io.telreto.datatype.schema.DataBean;

/**
 * The caller's address and user agent; read and written by $BizUserClientInfo.
 */
public class BizUserClientInfo implements DataBean {

  String ip;
  String userAgent;

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }
}
