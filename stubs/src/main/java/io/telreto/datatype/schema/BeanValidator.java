/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.schema;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;

/**
 * Decodes JSON into a bean, or tells why it can't.
 */
public interface BeanValidator<T> {

  Either<Violation, T> apply(JsonObject data);
}
