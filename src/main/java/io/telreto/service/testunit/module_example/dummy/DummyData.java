package io.telreto.service.testunit.module_example.dummy;

import io.telreto.datatype.schema.DataBean;

/**
 * The example action's request and answer; read and written by $DummyData.
 */
public class DummyData implements DataBean {

    String name;
    Integer sleepingTime;
    String reply;

    public String getName() {
        return name;
    }

    public Integer getSleepingTime() {
        return sleepingTime;
    }

    public String getReply() {
        return reply;
    }
}
