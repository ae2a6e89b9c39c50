/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.json;

import java.util.Map;

/**
 * A Vert.x JSON object whose nested objects come back as this type.
 */
public class JsonObject extends io.vertx.core.json.JsonObject {

  public JsonObject() {
  }

  public JsonObject(String json) {
    super(json);
  }

  public JsonObject(Map<String, Object> map) {
    super(map);
  }

  /**
   * Wraps a Vert.x JSON object, sharing its map; null stays null.
   */
  public static JsonObject of(io.vertx.core.json.JsonObject json) {
    return json == null || json instanceof JsonObject ? (JsonObject) json : new JsonObject(json.getMap());
  }

  @Override
  public JsonObject getJsonObject(String key) {
    return of(super.getJsonObject(key));
  }
}
