/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.schema;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.Violation;

import java.time.DateTimeException;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * One JSON key of a bean: how it is read from JSON, written to JSON and merged.
 */
public final class SchemaField<B, V> {

  public final String name;
  private final Function<B, V> getter;
  private final Class<V> type;
  private final boolean required;
  private final Function<Object, Either<Violation, V>> decoder;
  private final Function<V, Object> encoder;

  SchemaField(String name, Function<B, V> getter, Class<V> type, boolean required,
      Function<Object, Either<Violation, V>> decoder, Function<V, Object> encoder) {
    this.name = name;
    this.getter = getter;
    this.type = type;
    this.required = required;
    this.decoder = decoder;
    this.encoder = encoder;
  }

  /**
   * A missing or null value is refused only when the field is required; a value of the wrong
   * type always is.
   */
  public Either<Violation, V> fromJson(JsonObject data) {
    Object raw = data.getValue(name);
    if (raw == null) {
      return required ? Either.left(new Violation("required")) : Either.right(null);
    }
    try {
      return decoder.apply(raw);
    } catch (ClassCastException | IllegalArgumentException | DateTimeException e) {
      return Either.left(new Violation("expects " + type.getSimpleName() + ", got " + raw));
    }
  }

  public Object toJson(B bean) {
    V value = getter.apply(bean);
    return value == null ? null : encoder.apply(value);
  }

  /**
   * The merged value is right's where it is not null, else left's; a merged value that differs
   * from left's goes to put.
   */
  public V diff(B left, B right, BiConsumer<String, Object> put) {
    V rightValue = getter.apply(right);
    V merged = rightValue != null ? rightValue : getter.apply(left);
    Object mergedJson = merged == null ? null : encoder.apply(merged);
    if (!Objects.equals(mergedJson, toJson(left))) {
      put.accept(name, mergedJson);
    }
    return merged;
  }
}
