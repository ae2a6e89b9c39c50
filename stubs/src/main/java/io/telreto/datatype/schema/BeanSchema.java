/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.schema;

import io.telreto.datatype.json.JsonObject;
import io.telreto.datatype.util.Either;
import io.telreto.datatype.validation.ObjViolation;
import io.telreto.datatype.validation.Violation;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The schema of one bean: decodes, encodes and diffs it field by field.
 */
public abstract class BeanSchema<T> implements BeanValidator<T> {

  private static final Map<Class<?>, BeanSchema<?>> SCHEMAS = new ConcurrentHashMap<>();

  public abstract JsonObject apply(T bean);

  public abstract DataDiff<T> diff(T left, T right);

  /**
   * The schema of a bean class: class X has schema $X in the same package.
   */
  @SuppressWarnings("unchecked")
  public static <T> BeanSchema<T> of(Class<T> beanClass) {
    return (BeanSchema<T>) SCHEMAS.computeIfAbsent(beanClass, c -> {
      try {
        return (BeanSchema<?>) Class.forName(c.getPackageName() + ".$" + c.getSimpleName())
            .getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no schema for " + c.getName(), e);
      }
    });
  }

  protected ObjViolation newViolation(Class<?> beanClass) {
    return new ObjViolation(beanClass);
  }

  /**
   * A JSON value as it is: whole numbers that fit become the declared Integer or Long, an Instant
   * is an ISO-8601 string.
   */
  protected static <B, V> SchemaField<B, V> plainField(String name, Function<B, V> getter,
      Class<V> type, boolean required) {
    return new SchemaField<>(name, getter, type, required,
        raw -> Either.right(type.cast(plainValue(type, raw))),
        value -> value instanceof Instant ? value.toString() : value);
  }

  /**
   * A nested bean, decoded and encoded through its own schema.
   */
  protected static <B, V> SchemaField<B, V> beanField(String name, Function<B, V> getter,
      Class<V> type, boolean required) {
    return new SchemaField<>(name, getter, type, required,
        raw -> of(type).apply(JsonObject.of((io.vertx.core.json.JsonObject) raw)),
        value -> of(type).apply(value));
  }

  /**
   * An enum constant, by its name.
   */
  protected static <B, E extends Enum<E>> SchemaField<B, E> enumField(String name,
      Function<B, E> getter, Class<E> type, boolean required) {
    return new SchemaField<>(name, getter, type, required,
        raw -> Either.right(Enum.valueOf(type, (String) raw)), Enum::name);
  }

  private static Object plainValue(Class<?> type, Object raw) {
    if (type == Integer.class && raw instanceof Number number && number.doubleValue() == number.intValue()) {
      return number.intValue();
    }
    if (type == Long.class && raw instanceof Number number && number.doubleValue() == number.longValue()) {
      return number.longValue();
    }
    if (type == Instant.class && raw instanceof String text) {
      return Instant.parse(text);
    }
    if (type == JsonObject.class && raw instanceof io.vertx.core.json.JsonObject json) {
      return JsonObject.of(json);
    }
    return raw;
  }
}
