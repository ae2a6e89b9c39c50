package io.telreto.service.exec.action.response;

import io.telreto.datatype.json.JsonObject;

/**
 * The JSON data an action answers with.
 */
public class BizResponse {

    private final JsonObject data;

    public BizResponse(JsonObject data) {
        this.data = data;
    }

    public JsonObject getData() {
        return data;
    }
}
