/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.schema;

import io.telreto.datatype.json.JsonObject;

/**
 * The fields that changed (as JSON) and the merged bean.
 */
public record DataDiff<T>(JsonObject delta, T merged) {
}
