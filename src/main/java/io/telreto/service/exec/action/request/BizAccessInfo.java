package io.telreto.service.exec.action.request;

import io.telreto.datatype.schema.DataBean;

/**
 * What a request says of its caller: the access token and the client; read and written by
 * $BizAccessInfo.
 */
public class BizAccessInfo implements DataBean {

  BizUserClientInfo clientInfo;
  String accessToken;

  public BizUserClientInfo getClientInfo() {
    return clientInfo;
  }

  public void setClientInfo(BizUserClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }
}
