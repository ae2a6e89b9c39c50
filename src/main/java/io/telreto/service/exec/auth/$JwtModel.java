/*
 * Converts JwtModel, a token payload keyed by the JWT claim names iss, iat and exp plus a data
 * object, to and from JsonObject, and diffs two payloads. Parsing checks all four fields in one
 * ObjViolation and builds a new JwtModel by direct field assignment only when no requirement is
 * reported. Writing puts each field under its name, and the diff merges field by field into a new
 * model.
 */
package io.telreto.service.exec.auth;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

import java.time.Instant;

public class $JwtModel extends BeanSchema<JwtModel>
{
  /**
   * DATA is a plainField of type JsonObject, so its nested content is handled as one value with no
   * schema of its own here.
   */
  public final static SchemaField<JwtModel, JsonObject> DATA = plainField("data", JwtModel::getData, JsonObject.class, false);
  /**
   * ISS and EXP pass true as plainField's last argument; DATA and IAT pass false.
   */
  public final static SchemaField<JwtModel, String> ISS = plainField("iss", JwtModel::getIss, String.class, true);
  public final static SchemaField<JwtModel, Instant> IAT = plainField("iat", JwtModel::getIat, Instant.class, false);
  public final static SchemaField<JwtModel, Instant> EXP = plainField("exp", JwtModel::getExp, Instant.class, true);

  @Override
  public Either<Violation, JwtModel> apply(JsonObject _data)
  {
    Either<Violation, JsonObject> data_field = DATA.fromJson(_data);
    Either<Violation, String> iss_field = ISS.fromJson(_data);
    Either<Violation, Instant> iat_field = IAT.fromJson(_data);
    Either<Violation, Instant> exp_field = EXP.fromJson(_data);

    ObjViolation context = newViolation(JwtModel.class);

    context.check(DATA, data_field);
    context.check(ISS, iss_field);
    context.check(IAT, iat_field);
    context.check(EXP, exp_field);

    if(context.hasRequirement())
      return Either.left(context);

    JwtModel _obj = new JwtModel();

    // Direct field assignment needs this schema to stay in JwtModel's package.
    _obj.data = data_field.right();
    _obj.iss = iss_field.right();
    _obj.iat = iat_field.right();
    _obj.exp = exp_field.right();

    return Either.right(_obj);
  }

  @Override
  public JsonObject apply(JwtModel _obj)
  {
    JsonObject _data = new JsonObject();

    _data.put(DATA.name, DATA.toJson(_obj));
    _data.put(ISS.name, ISS.toJson(_obj));
    _data.put(IAT.name, IAT.toJson(_obj));
    _data.put(EXP.name, EXP.toJson(_obj));

    return _data;
  }

  @Override
  public DataDiff<JwtModel> diff(JwtModel left, JwtModel right)
  {
    JwtModel _merged = new JwtModel();

    JsonObject _diff = new JsonObject();

    _merged.data = DATA.diff(left, right, _diff::put);
    _merged.iss = ISS.diff(left, right, _diff::put);
    _merged.iat = IAT.diff(left, right, _diff::put);
    _merged.exp = EXP.diff(left, right, _diff::put);

    return new DataDiff<JwtModel>(_diff, _merged);
  }
}
