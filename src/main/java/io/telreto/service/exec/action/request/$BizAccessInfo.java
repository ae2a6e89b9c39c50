/*
 * Converts BizAccessInfo beans to and from JsonObject and compares two of them. Reading parses
 * every field, hands each result to one ObjViolation, and builds the bean only when no requirement
 * is reported. Writing puts each field's JSON under its name. The diff combines both beans field
 * by field into a merged bean plus a JsonObject of entries.
 */
package io.telreto.service.exec.action.request;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $BizAccessInfo extends BeanSchema<BizAccessInfo>
{
  /**
   * Declared with beanField and BizUserClientInfo.class, so the nested client info is converted as
   * a bean rather than as a plain value.
   */
  public final static SchemaField<BizAccessInfo, BizUserClientInfo> CLIENT_INFO   // nullable
    = beanField("client_info", BizAccessInfo::getClientInfo, BizUserClientInfo.class, false);
  public final static SchemaField<BizAccessInfo, String> ACCESS_TOKEN  // nullable
    = plainField("access_token", BizAccessInfo::getAccessToken, String.class, false);

  @Override
  public Either<Violation, BizAccessInfo> apply(JsonObject _data)
  {
    Either<Violation, BizUserClientInfo> clientInfo_field = CLIENT_INFO.fromJson(_data);
    Either<Violation, String> accessToken_field = ACCESS_TOKEN.fromJson(_data);

    ObjViolation context = newViolation(BizAccessInfo.class);

    context.check(CLIENT_INFO, clientInfo_field);
    context.check(ACCESS_TOKEN, accessToken_field);

    // Both fields are checked before this single test, so the context returned here has been given
    // each field's result.
    if(context.hasRequirement())
      return Either.left(context);

    BizAccessInfo _obj = new BizAccessInfo();

    _obj.setClientInfo(clientInfo_field.right());
    _obj.setAccessToken(accessToken_field.right());

    return Either.right(_obj);
  }

  @Override
  public JsonObject apply(BizAccessInfo _obj)
  {
    JsonObject _data = new JsonObject();

    _data.put(CLIENT_INFO.name, CLIENT_INFO.toJson(_obj));
    _data.put(ACCESS_TOKEN.name, ACCESS_TOKEN.toJson(_obj));

    return _data;
  }

  @Override
  public DataDiff<BizAccessInfo> diff(BizAccessInfo left, BizAccessInfo right)
  {
    BizAccessInfo _merged = new BizAccessInfo();

    JsonObject _diff = new JsonObject();

    _merged.clientInfo = CLIENT_INFO.diff(left, right, _diff::put);
    _merged.accessToken = ACCESS_TOKEN.diff(left, right, _diff::put);

    return new DataDiff<BizAccessInfo>(_diff, _merged);
  }
}
