/*
 * Declares JWT creation from a JSON payload, with or without an explicit lifetime, and validation
 * that yields a Violation or the decoded JSON or typed bean.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.DataBean;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;

public interface JwtHandler {

  public String generateJWT(JsonObject data, Long expireInSec);
  public String generateJWT(JsonObject data);
  public Either<Violation, JsonObject> validateJWT(String jwtStr);
  public <T extends DataBean> Either<Violation, T> validateJWT(String jwtStr, Class<T> dataBeanClass);



}
