/*
 * Turns an access token into a BizUser. A null or blank token gives a user with only the anonymous
 * status set. Any other token must pass the JwtHandler, and a token that fails throws a
 * BizException under this handler's step name.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.action.request.BizAccessInfo;

/**
 * The session from a JWT access token: no token gives an anonymous user, a valid token the
 * BizUser in its data.
 */
public class JwtSessionHandler extends BizSessionHandler
{
  private static final String BEARER = "Bearer ";

  private final JwtHandler jwtHandler;

  public JwtSessionHandler(JwtHandler jwtHandler) {
    this.jwtHandler = jwtHandler;
  }

  @Override
  public BizUser apply(BizAccessInfo accessInfo) throws BizException {
    String token = accessInfo.getAccessToken();
    if (token == null || token.isBlank()) {
      BizUser anonymous = new BizUser();
      anonymous.status = BizUserStatus.g_anonymous;
      return anonymous;
    }
    // Only the exact prefix "Bearer " is removed before trimming, so a token such as "bearer
    // x.y.z" is checked whole and fails.
    if (token.startsWith(BEARER)) {
      token = token.substring(BEARER.length());
    }
    Either<Violation, BizUser> user = jwtHandler.validateJWT(token.trim(), BizUser.class);
    if (user.isLeft()) {
      throw new BizException(name(), user.left().getMessage());
    }
    return user.right();
  }
}
