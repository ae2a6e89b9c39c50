/*
 * Holds the token settings that HmacJwtHandler reads through JwtConfigSpec. The secret is the HMAC
 * key and expireInSec is the default token lifetime. The issuer is stamped on every token and
 * required when one is checked, and a null algo means HS256.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.schema.DataBean;

/**
 * Token settings from the deploy config; read and written by $JwtConfig.
 */
public class JwtConfig implements JwtConfigSpec, DataBean {

  String secret;
  Long expireInSec;
  String issuer;
  String algo;

  @Override
  public String getSecret() {
    return secret;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  @Override
  public Long getExpireInSec() {
    return expireInSec;
  }

  public void setExpireInSec(Long expireInSec) {
    this.expireInSec = expireInSec;
  }

  @Override
  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }

  @Override
  public String getAlgo() {
    return algo;
  }

  public void setAlgo(String algo) {
    this.algo = algo;
  }
}
