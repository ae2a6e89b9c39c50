/*
 * Converts the JWT settings bean JwtConfig to and from JsonObject and diffs two configs. Parsing
 * reads secret, expire_in_sec, issuer and algo and checks each one in a single ObjViolation. When
 * that context reports a requirement, it is returned instead of a config; otherwise a new
 * JwtConfig is filled through its setters. Writing and diffing follow the same per-field pattern
 * as the other bean schemas.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $JwtConfig extends BeanSchema<JwtConfig>
{
  /**
   * SECRET, EXPIRE_IN_SEC and ISSUER pass true as plainField's last argument, while ALGO alone in
   * this schema passes false, like the nullable-marked fields elsewhere.
   */
  public final static SchemaField<JwtConfig, String> SECRET = plainField("secret", JwtConfig::getSecret, String.class, true);
  public final static SchemaField<JwtConfig, Long> EXPIRE_IN_SEC = plainField("expire_in_sec", JwtConfig::getExpireInSec, Long.class, true);
  public final static SchemaField<JwtConfig, String> ISSUER = plainField("issuer", JwtConfig::getIssuer, String.class, true);
  public final static SchemaField<JwtConfig, String> ALGO
    = plainField("algo", JwtConfig::getAlgo, String.class, false);

  @Override
  public Either<Violation, JwtConfig> apply(JsonObject _json)
  {
    Either<Violation, String> secret_field = SECRET.fromJson(_json);
    Either<Violation,Long> expireInSec_field = EXPIRE_IN_SEC.fromJson(_json);
    Either<Violation,String> issuer_field = ISSUER.fromJson(_json);
    Either<Violation, String> algo_field = ALGO.fromJson(_json);

    ObjViolation context = newViolation(JwtConfig.class);

    context.check(SECRET, secret_field);
    context.check(EXPIRE_IN_SEC, expireInSec_field);
    context.check(ISSUER, issuer_field);
    context.check(ALGO, algo_field);

    if(context.hasRequirement())
      return Either.left(context);

    JwtConfig _obj = new JwtConfig();

    _obj.setSecret(secret_field.right());
    _obj.setExpireInSec(expireInSec_field.right());
    _obj.setIssuer(issuer_field.right());
    _obj.setAlgo(algo_field.right());

    return Either.right(_obj);
  }

  @Override
  public JsonObject apply(JwtConfig _obj)
  {
    JsonObject _data = new JsonObject();

    // The secret goes into the returned JsonObject like any other field, so this output includes
    // it whenever toJson yields a value for it.
    _data.put(SECRET.name, SECRET.toJson(_obj));
    _data.put(EXPIRE_IN_SEC.name, EXPIRE_IN_SEC.toJson(_obj));
    _data.put(ISSUER.name, ISSUER.toJson(_obj));
    _data.put(ALGO.name, ALGO.toJson(_obj));

    return _data;
  }

  @Override
  public DataDiff<JwtConfig> diff(JwtConfig left, JwtConfig right)
  {
    JwtConfig _merged = new JwtConfig();

    JsonObject _diff = new JsonObject();

    // The merge assigns fields directly, unlike the setters used when parsing, so this schema must
    // stay in JwtConfig's package.
    _merged.secret = SECRET.diff(left, right, _diff::put);
    _merged.expireInSec = EXPIRE_IN_SEC.diff(left, right, _diff::put);
    _merged.issuer = ISSUER.diff(left, right, _diff::put);
    _merged.algo = ALGO.diff(left, right, _diff::put);

    return new DataDiff<JwtConfig>(_diff, _merged);
  }
}
