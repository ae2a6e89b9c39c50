/*
 * Marker annotation with no elements for types; runtime retention keeps it readable through
 * reflection while the program runs.
 */
package io.telreto.service.deploy.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionAuth {
}
