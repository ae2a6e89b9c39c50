/*
 * Round-trips user claims through signed tokens for the default and two other HMAC algorithms. It
 * also checks that a token with a different secret, a different issuer, an expiry already passed,
 * or no token shape is refused with a message naming the reason.
 */
package io.telreto.service.exec.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;

import org.junit.jupiter.api.Test;

class HmacJwtHandlerTest {

  /**
   * A 60-second lifetime keeps freshly made tokens valid for the whole test.
   */
  private static JwtConfig config(String secret, String issuer, String algo) {
    JwtConfig config = new JwtConfig();
    config.setSecret(secret);
    config.setIssuer(issuer);
    config.setExpireInSec(60L);
    config.setAlgo(algo);
    return config;
  }

  private static JsonObject user() {
    JsonObject user = new JsonObject();
    user.put("user_id", 3).put("role", "senior_manager");
    return user;
  }

  @Test
  void tokenValidatesBackToItsData() {
    // A null algorithm tests the handler's default choice; the algorithm is also the assertion
    // message, so a failure shows which one broke.
    for (String algo : new String[] {null, "HS384", "HS512"}) {
      HmacJwtHandler handler = new HmacJwtHandler(config("s3cret", "issuer", algo));

      // The typed check decodes the claims into a BizUser, turning the int user_id 3 into the Long
      // 3.
      Either<Violation, BizUser> user = handler.validateJWT(handler.generateJWT(user()), BizUser.class);

      assertEquals("senior_manager", user.right().getRole(), String.valueOf(algo));
      assertEquals(3L, user.right().getUserId());
    }
  }

  @Test
  void refusesBadSignatureOtherIssuerExpiredAndMalformed() {
    HmacJwtHandler handler = new HmacJwtHandler(config("s3cret", "issuer", "HS256"));
    // Each token differs from what the handler expects in one way only, so each refusal can have
    // only that one cause.
    String otherSecret = new HmacJwtHandler(config("other", "issuer", "HS256")).generateJWT(user());
    String otherIssuer = new HmacJwtHandler(config("s3cret", "someone-else", "HS256")).generateJWT(user());
    // The second argument overrides the configured lifetime, and -1 gives a token that has already
    // expired.
    String expired = handler.generateJWT(user(), -1L);

    assertRefused(handler, otherSecret, "signature");
    assertRefused(handler, otherIssuer, "issuer");
    assertRefused(handler, expired, "expired");
    assertRefused(handler, "not-a-token", "malformed");
  }

  private static void assertRefused(HmacJwtHandler handler, String token, String reason) {
    Either<Violation, JsonObject> result = handler.validateJWT(token);
    // The result must be a refusal whose message names the reason, not just any refusal.
    assertTrue(result.isLeft() && result.left().getMessage().contains(reason), reason);
  }
}
