/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.validation;

import io.telreto.datatype.schema.SchemaField;
import io.telreto.datatype.util.Either;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the fields of one bean whose decoding failed.
 */
public class ObjViolation extends Violation {

  private final String beanName;
  private final List<String> failures = new ArrayList<>();

  public ObjViolation(Class<?> beanClass) {
    super(null);
    this.beanName = beanClass.getSimpleName();
  }

  /**
   * Records the field when its decoded value is a violation.
   */
  public void check(SchemaField<?, ?> field, Either<Violation, ?> value) {
    if (value.isLeft()) {
      failures.add(field.name + ": " + value.left().getMessage());
    }
  }

  public boolean hasRequirement() {
    return !failures.isEmpty();
  }

  @Override
  public String getMessage() {
    return beanName + " {" + String.join("; ", failures) + "}";
  }
}
