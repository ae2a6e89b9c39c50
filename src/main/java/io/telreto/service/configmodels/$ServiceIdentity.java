/*
 * Converts ServiceIdentity beans, which have four string fields (version, secret, id, type), to
 * and from JsonObject and diffs two of them. Parsing reads every field, pools their results in one
 * ObjViolation and returns either that violation or a filled bean. Serialising writes each field
 * under its key.
 */
package io.telreto.service.configmodels;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $ServiceIdentity extends BeanSchema<ServiceIdentity> {

  public static final SchemaField<ServiceIdentity, String> VERSION = plainField("version", ServiceIdentity::getVersion, String.class, false);
  /**
   * secret goes through the same toJson path as the other fields, so the JSON produced by
   * apply(bean) includes it.
   */
  public static final SchemaField<ServiceIdentity, String> SECRET = plainField("secret", ServiceIdentity::getSecret, String.class, false);
  public static final SchemaField<ServiceIdentity, String> ID = plainField("id", ServiceIdentity::getId, String.class, false);
  public static final SchemaField<ServiceIdentity, String> TYPE = plainField("type", ServiceIdentity::getType, String.class, false);

  @Override
  public Either<Violation, ServiceIdentity> apply(JsonObject data) {
    // All four reads happen up front so the later checks can report every failing field together.
    Either<Violation, String> versionEither = VERSION.fromJson(data);
    Either<Violation, String> secretEither = SECRET.fromJson(data);
    Either<Violation, String> idEither = ID.fromJson(data);
    Either<Violation, String> typeEither = TYPE.fromJson(data);
    ObjViolation violation = newViolation(ServiceIdentity.class);
    violation.check(VERSION, versionEither);
    violation.check(SECRET, secretEither);
    violation.check(ID, idEither);
    violation.check(TYPE, typeEither);
    if (violation.hasRequirement()) {
      return Either.left(violation);
    }
    ServiceIdentity bean = new ServiceIdentity();
    // These right() reads are reached only after hasRequirement has returned false above.
    bean.version = versionEither.right();
    bean.secret = secretEither.right();
    bean.id = idEither.right();
    bean.type = typeEither.right();
    return Either.right(bean);
  }

  @Override
  public JsonObject apply(ServiceIdentity bean) {
    JsonObject js = new JsonObject();
    js.put(VERSION.name, VERSION.toJson(bean));
    js.put(SECRET.name, SECRET.toJson(bean));
    js.put(ID.name, ID.toJson(bean));
    js.put(TYPE.name, TYPE.toJson(bean));
    return js;
  }

  @Override
  public DataDiff<ServiceIdentity> diff(ServiceIdentity left, ServiceIdentity right) {
    ServiceIdentity merged = new ServiceIdentity();
    JsonObject delta = new JsonObject();
    // Each field diff returns the value for merged and may add to delta through delta::put; the
    // four calls share that one delta.
    merged.version = VERSION.diff(left, right, delta::put);
    merged.secret = SECRET.diff(left, right, delta::put);
    merged.id = ID.diff(left, right, delta::put);
    merged.type = TYPE.diff(left, right, delta::put);

    return new DataDiff<>(delta, merged);

  }


}
