/*
 * Maps BizUserClientInfo beans to and from JsonObject and diffs two of them, following the same
 * flow as the other bean schemas here. Reading parses and checks both fields, returns the
 * violation context if it reports a requirement, and otherwise fills a new bean through its
 * setters. Writing puts each field under its JSON name. The diff sets each merged field while
 * entries go into a shared JsonObject.
 */
package io.telreto.service.exec.action.request;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $BizUserClientInfo extends BeanSchema<BizUserClientInfo>
{
  /* data: client information
     ip
     user-agent
   */
  public final static SchemaField<BizUserClientInfo, String> IP                 // nullable
    = plainField("ip", BizUserClientInfo::getIp, String.class, false);
  public final static SchemaField<BizUserClientInfo, String> USER_AGENT         // nullable
    = plainField("user_agent", BizUserClientInfo::getUserAgent, String.class, false);

  @Override
  public Either<Violation, BizUserClientInfo> apply(JsonObject _data)
  {
    Either<Violation, String> ip_field = IP.fromJson(_data);
    Either<Violation, String> userAgent_field = USER_AGENT.fromJson(_data);

    ObjViolation context = newViolation(BizUserClientInfo.class);

    context.check(IP, ip_field);
    context.check(USER_AGENT, userAgent_field);

    // Returning here means the setters below never run, so a partly filled bean is never handed
    // back on failure.
    if(context.hasRequirement())
      return Either.left(context);

    BizUserClientInfo _obj = new BizUserClientInfo();

    _obj.setIp(ip_field.right());
    _obj.setUserAgent(userAgent_field.right());

    return Either.right(_obj);
  }

  @Override
  public JsonObject apply(BizUserClientInfo _obj)
  {
    JsonObject _data = new JsonObject();

    _data.put(IP.name, IP.toJson(_obj));
    _data.put(USER_AGENT.name, USER_AGENT.toJson(_obj));

    return _data;
  }

  @Override
  public DataDiff<BizUserClientInfo> diff(BizUserClientInfo left, BizUserClientInfo right)
  {
    BizUserClientInfo _merged = new BizUserClientInfo();

    JsonObject _diff = new JsonObject();

    // Each diff call may add entries to _diff through the put callback, and its return value
    // becomes the merged field.
    _merged.ip = IP.diff(left, right, _diff::put);
    _merged.userAgent = USER_AGENT.diff(left, right, _diff::put);

    return new DataDiff<BizUserClientInfo>(_diff, _merged);
  }
}
