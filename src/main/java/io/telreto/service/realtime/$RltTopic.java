/*
 * Converts RltTopic beans to and from JSON and compares two beans, using one SchemaField per
 * property. apply(JsonObject) parses every field first and records each result in one
 * ObjViolation. It builds a bean only when no requirement violation was raised, so all field
 * errors come back together rather than stopping at the first. apply(RltTopic) writes each field
 * under its schema name. diff walks the same four fields to produce both a merged bean and a delta
 * object.
 */
package io.telreto.service.realtime;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

import java.time.Instant;

public class $RltTopic extends BeanSchema<RltTopic> {

	public static final SchemaField<RltTopic, String> TOPIC_ID =
		plainField("topic_id", RltTopic::getTopicId, String.class, true);
	public static final SchemaField<RltTopic, Instant> EXPIRE_DATIME =
		plainField("expire_datime", RltTopic::getExpireDatime, Instant.class, false);
	/**
	 * Permission goes through enumField, so its JSON value is read as an RltPermission constant
	 * rather than as a plain value.
	 */
	public static final SchemaField<RltTopic, RltPermission> PERMISSION =
		enumField("permission", RltTopic::getPermission, RltPermission.class, true);
	public static final SchemaField<RltTopic, Long> USER_ID =
		plainField("user_id", RltTopic::getUserId, Long.class, true);

	public Either<Violation, RltTopic> apply(JsonObject js){
		// All four fields are parsed before any check runs, so a bad topic_id does not prevent the
		// other fields from being reported.
		Either<Violation, String> _TOPIC_ID = TOPIC_ID.fromJson(js); 
		Either<Violation, Instant> _EXPIRE_DATIME = EXPIRE_DATIME.fromJson(js); 
		Either<Violation, RltPermission> _PERMISSION = PERMISSION.fromJson(js); 
		Either<Violation, Long> _USER_ID = USER_ID.fromJson(js); 


		ObjViolation violation = newViolation(RltTopic.class);
		violation.check(TOPIC_ID, _TOPIC_ID);
		violation.check(EXPIRE_DATIME, _EXPIRE_DATIME);
		violation.check(PERMISSION, _PERMISSION);
		violation.check(USER_ID, _USER_ID);

		// This guard is what makes the right() calls below valid; without it they would run on
		// parse results that hold a Violation.
		if(violation.hasRequirement()) return Either.left(violation);
		RltTopic bean = new RltTopic();
		bean.setTopicId(_TOPIC_ID.right()); 
		bean.setExpireDatime(_EXPIRE_DATIME.right()); 
		bean.setPermission(_PERMISSION.right()); 
		bean.setUserId(_USER_ID.right()); 
		return Either.right(bean);
	}
	
	/**
	 * Every field is written, including ones whose toJson result may be empty, in the same order
	 * as the field constants.
	 */
	public JsonObject apply(RltTopic bean){
		JsonObject js = new JsonObject();
		js.put(TOPIC_ID.name, TOPIC_ID.toJson(bean));
    js.put(EXPIRE_DATIME.name, EXPIRE_DATIME.toJson(bean));
    js.put(PERMISSION.name, PERMISSION.toJson(bean));
    js.put(USER_ID.name, USER_ID.toJson(bean));
		return js;
	}	
	
	/**
	 * Compares left with right field by field, filling a merged bean and collecting per-field
	 * changes into delta via put.
	 */
	public DataDiff<RltTopic> diff(RltTopic left, RltTopic right){
		RltTopic merged = new RltTopic();
		JsonObject delta = new JsonObject();
		// Fields of merged are assigned directly, and each diff call receives delta::put as the
		// sink for that field's change.
		merged.topicId = TOPIC_ID.diff(left, right, delta::put); 
		merged.expireDatime = EXPIRE_DATIME.diff(left, right, delta::put); 
		merged.permission = PERMISSION.diff(left, right, delta::put); 
		merged.userId = USER_ID.diff(left, right, delta::put); 

		return new DataDiff<> (delta, merged);
	}


}
