/*
 * Makes and checks tokens in the form header.payload.signature, each part Base64url without
 * padding. generateJWT wraps the data with the issuer, the issue time and the expiry, then signs
 * the first two parts with an HMAC keyed by the secret. validateJWT checks the signature, then the
 * payload schema, the issuer and the expiry, in that order. Its typed overload maps the data onto
 * a DataBean.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataBean;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs and checks JWTs with an HMAC (HS256 when algo is null, HS384 or HS512); the payload is a
 * $JwtModel.
 */
public class HmacJwtHandler implements JwtHandler {

  private static final Map<String, String> MAC_NAMES =
      Map.of("HS256", "HmacSHA256", "HS384", "HmacSHA384", "HS512", "HmacSHA512");
  private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
  private static final Base64.Decoder DECODER = Base64.getUrlDecoder();

  private final JwtConfigSpec config;
  private final String algo;
  private final String macName;
  private final $JwtModel schema = new $JwtModel();

  public HmacJwtHandler(JwtConfigSpec config) {
    this.config = config;
    // A null algo becomes HS256, which maps to HmacSHA256. Any algo outside the three keys, such
    // as RS256, makes the constructor throw.
    this.algo = config.getAlgo() == null ? "HS256" : config.getAlgo();
    this.macName = MAC_NAMES.get(algo);
    if (macName == null) {
      throw new IllegalArgumentException("unsupported JWT algo " + algo);
    }
  }

  @Override
  public String generateJWT(JsonObject data) {
    return generateJWT(data, config.getExpireInSec());
  }

  @Override
  public String generateJWT(JsonObject data, Long expireInSec) {
    JwtModel model = new JwtModel();
    model.data = data;
    model.iss = config.getIssuer();
    model.iat = Instant.now();
    // expireInSec unboxes to a long, so it must not be null; 3600 puts exp one hour after iat.
    model.exp = model.iat.plusSeconds(expireInSec);
    JsonObject header = new JsonObject();
    header.put("alg", algo).put("typ", "JWT");
    String signed = encode(header.encode()) + "." + encode(schema.apply(model).encode());
    return signed + "." + ENCODER.encodeToString(sign(signed));
  }

  @Override
  public Either<Violation, JsonObject> validateJWT(String jwtStr) {
    // The limit of -1 keeps trailing empty parts, so "a.b." splits into three parts whose empty
    // signature then fails, not into two.
    String[] parts = jwtStr.split("\\.", -1);
    if (parts.length != 3) {
      return Either.left(new Violation("malformed token"));
    }
    JsonObject payload;
    try {
      // The signature is recomputed over the first two parts as received and compared with
      // MessageDigest.isEqual before the payload is decoded. Bad Base64 or bad JSON throws a
      // RuntimeException, which is reported as a malformed token.
      if (!MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), DECODER.decode(parts[2]))) {
        return Either.left(new Violation("bad token signature"));
      }
      payload = new JsonObject(new String(DECODER.decode(parts[1]), StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      return Either.left(new Violation("malformed token"));
    }
    Either<Violation, JwtModel> model = schema.apply(payload);
    if (model.isLeft()) {
      return Either.left(model.left());
    }
    if (!config.getIssuer().equals(model.right().iss)) {
      return Either.left(new Violation("token of another issuer"));
    }
    // An exp equal to now already counts as expired.
    if (!model.right().exp.isAfter(Instant.now())) {
      return Either.left(new Violation("token expired"));
    }
    return Either.right(model.right().data);
  }

  @Override
  public <T extends DataBean> Either<Violation, T> validateJWT(String jwtStr, Class<T> dataBeanClass) {
    Either<Violation, JsonObject> data = validateJWT(jwtStr);
    if (data.isLeft()) {
      return Either.left(data.left());
    }
    // A token that carries no data is mapped from {}.
    return BeanSchema.of(dataBeanClass).apply(data.right() == null ? new JsonObject() : data.right());
  }

  private static String encode(String json) {
    return ENCODER.encodeToString(json.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * A new Mac is made for each call, so calls share no Mac state. The key is the secret's UTF-8
   * bytes.
   */
  private byte[] sign(String content) {
    try {
      Mac mac = Mac.getInstance(macName);
      mac.init(new SecretKeySpec(config.getSecret().getBytes(StandardCharsets.UTF_8), macName));
      return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
