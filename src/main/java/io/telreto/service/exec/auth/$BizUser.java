/*
 * Converts BizUser beans to and from JsonObject and diffs two of them across seven fields. Parsing
 * reads all seven fields and hands each result to one ObjViolation. Only when that context reports
 * no requirement is a new BizUser filled, here by direct field assignment rather than setters.
 * Writing emits each field under its snake_case key, and the diff builds a merged BizUser while
 * every field may record entries in a shared JsonObject.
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

public class $BizUser extends BeanSchema<BizUser>
{
  public final static SchemaField<BizUser, String> ROLE = plainField("role", BizUser::getRole, String.class, false);
  public final static SchemaField<BizUser, Instant> CREATED_DATIME
    = plainField("created_datime", BizUser::getCreatedDatime, Instant.class, false); // nullable
  public final static SchemaField<BizUser, String> PREF_NAME = plainField("pref_name", BizUser::getPrefName, String.class, false); // nullable
  /**
   * STATUS is declared with enumField and BizUserStatus.class, so it is converted as an enum of
   * that type rather than as a plain value.
   */
  public final static SchemaField<BizUser, BizUserStatus> STATUS = enumField("status", BizUser::getStatus, BizUserStatus.class, false); // nullable
  public final static SchemaField<BizUser, String> CHANNEL_ID = plainField("channel_id", BizUser::getChannelId, String.class, false); // nullable
  /**
   * USER_ID is a boxed Long, so a bean with no id can hold null here.
   */
  public final static SchemaField<BizUser, Long> USER_ID = plainField("user_id", BizUser::getUserId, Long.class, false);   // nullable
  public final static SchemaField<BizUser, String> DOMAIN_ID = plainField("domain_id", BizUser::getDomainId, String.class, false); // nullable

  @Override
  public Either<Violation, BizUser> apply(JsonObject _data)
  {
    Either<Violation, String> role_field = ROLE.fromJson(_data);
    Either<Violation, Instant> createdDatime_field = CREATED_DATIME.fromJson(_data);
    Either<Violation, String> prefName_field = PREF_NAME.fromJson(_data);
    Either<Violation, BizUserStatus> status_field = STATUS.fromJson(_data);
    Either<Violation, String> channelId_field = CHANNEL_ID.fromJson(_data);
    Either<Violation, Long> userId_field = USER_ID.fromJson(_data);
    Either<Violation, String> domainId_field = DOMAIN_ID.fromJson(_data);

    ObjViolation context = newViolation(BizUser.class);

    context.check(ROLE, role_field);
    context.check(CREATED_DATIME, createdDatime_field);
    context.check(PREF_NAME, prefName_field);
    context.check(STATUS, status_field);
    context.check(CHANNEL_ID, channelId_field);
    context.check(USER_ID, userId_field);
    context.check(DOMAIN_ID, domainId_field);

    // All seven fields are checked before this single test, so the context returned has been given
    // every field's result.
    if(context.hasRequirement())
      return Either.left(context);

    BizUser _obj = new BizUser();

    // Fields are set directly, not through setters, which relies on this schema sharing BizUser's
    // package; moving either class out of it would break these lines.
    _obj.role = role_field.right();
    _obj.createdDatime = createdDatime_field.right();
    _obj.prefName = prefName_field.right();
    _obj.status = status_field.right();
    _obj.channelId = channelId_field.right();
    _obj.userId = userId_field.right();
    _obj.domainId = domainId_field.right();

    return Either.right(_obj);
  }

  @Override
  public JsonObject apply(BizUser _obj)
  {
    JsonObject _data = new JsonObject();

    // Each key is the name given to plainField or enumField above; for example, CREATED_DATIME is
    // written under created_datime.
    _data.put(ROLE.name, ROLE.toJson(_obj));
    _data.put(CREATED_DATIME.name, CREATED_DATIME.toJson(_obj));
    _data.put(PREF_NAME.name, PREF_NAME.toJson(_obj));
    _data.put(STATUS.name, STATUS.toJson(_obj));
    _data.put(CHANNEL_ID.name, CHANNEL_ID.toJson(_obj));
    _data.put(USER_ID.name, USER_ID.toJson(_obj));
    _data.put(DOMAIN_ID.name, DOMAIN_ID.toJson(_obj));

    return _data;
  }

  @Override
  public DataDiff<BizUser> diff(BizUser left, BizUser right)
  {
    BizUser _merged = new BizUser();

    JsonObject _diff = new JsonObject();

    _merged.role = ROLE.diff(left, right, _diff::put);
    _merged.createdDatime = CREATED_DATIME.diff(left, right, _diff::put);
    _merged.prefName = PREF_NAME.diff(left, right, _diff::put);
    _merged.status = STATUS.diff(left, right, _diff::put);
    _merged.channelId = CHANNEL_ID.diff(left, right, _diff::put);
    _merged.userId = USER_ID.diff(left, right, _diff::put);
    _merged.domainId = DOMAIN_ID.diff(left, right, _diff::put);

    return new DataDiff<BizUser>(_diff, _merged);
  }
}
