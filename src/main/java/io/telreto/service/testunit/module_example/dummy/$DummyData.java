/*
 * Converts DummyData to and from JsonObject through three field descriptors: name, sleeping_time
 * and reply. Parsing reads every field and feeds each result into one ObjViolation, and it builds
 * the bean only if no violation is flagged. Serialising writes each field under its descriptor's
 * name. diff walks the same fields and returns a merged bean together with a JSON delta.
 */
package io.telreto.service.testunit.module_example.dummy;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.schema.BeanSchema;
import io.telreto.datatype.schema.DataDiff;
import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

public class $DummyData extends BeanSchema<DummyData> {

    public static final SchemaField<DummyData, String> NAME =
        plainField("name", DummyData::getName, String.class, false);

    public static final SchemaField<DummyData, Integer> SLEEPING_TIME =
        plainField("sleeping_time", DummyData::getSleepingTime, Integer.class, false);

    public static final SchemaField<DummyData, String> REPLY =
        plainField("reply", DummyData::getReply, String.class, false);

    @Override
    public Either<Violation, DummyData> apply(JsonObject data) {

        Either<Violation, String> nameEither = NAME.fromJson(data);
        Either<Violation, Integer> sleepingTimeEither =
            SLEEPING_TIME.fromJson(data);

        Either<Violation, String> replyEither = REPLY.fromJson(data);

        // Every field is parsed and passed to check before the single hasRequirement test. The
        // violation object therefore sees all three results, not only the first failure.
        ObjViolation violation =  newViolation(DummyData.class);
        violation.check(NAME, nameEither);
        violation.check(SLEEPING_TIME, sleepingTimeEither);
        violation.check(REPLY, replyEither);

        if(violation.hasRequirement()){
            return Either.left(violation);
        }
        // This point is reached only when no violation is flagged, so each right() below comes
        // from a field that parsed successfully.
        DummyData obj= new DummyData();
        obj.name = nameEither.right();
        obj.sleepingTime = sleepingTimeEither.right();
        obj.reply = replyEither.right();
        return Either.right(obj);
    }

    @Override
    public JsonObject apply(DummyData bean) {
        JsonObject js = new JsonObject();
        js.put(NAME.name, NAME.toJson(bean));
        js.put(SLEEPING_TIME.name, SLEEPING_TIME.toJson(bean));
        js.put(REPLY.name, REPLY.toJson(bean));
        return js;
    }

    @Override
    public DataDiff<DummyData> diff(DummyData left, DummyData right) {
        DummyData mergedData = new DummyData();
        JsonObject delta =  new JsonObject();
        // Each field's diff returns the merged value, and it may record an entry in delta through
        // delta::put.
        mergedData.name = NAME.diff(left,right,delta::put);
        mergedData.sleepingTime = SLEEPING_TIME.diff(left,right,delta::put);
        mergedData.reply = REPLY.diff(left,right,delta::put);
        return new DataDiff<>(delta, mergedData);
    }

}
