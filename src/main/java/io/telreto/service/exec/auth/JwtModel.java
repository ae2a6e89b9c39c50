/*
 * Carries a token payload. data is what the token vouches for and iss is the issuer. iat is when
 * it was signed, and exp is the instant at or after which validateJWT rejects it.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.DataBean;

import java.time.Instant;

/**
 * A token's payload; read and written by $JwtModel.
 */
public class JwtModel implements DataBean {

  JsonObject data;
  String iss;
  Instant iat;
  Instant exp;

  public JsonObject getData() {
    return data;
  }

  public String getIss() {
    return iss;
  }

  public Instant getIat() {
    return iat;
  }

  public Instant getExp() {
    return exp;
  }
}
