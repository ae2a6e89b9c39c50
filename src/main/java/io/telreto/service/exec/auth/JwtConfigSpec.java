/*
 * Declares the JWT settings a caller reads: issuer, algorithm, secret and expiry in seconds.
 */
package io.telreto.service.exec.auth;

public interface JwtConfigSpec {

  public String getIssuer();
  public String getAlgo();
  public String getSecret();
  public Long getExpireInSec();

}
