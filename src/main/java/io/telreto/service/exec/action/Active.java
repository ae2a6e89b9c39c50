/*
 * Declares a documented marker annotation that is kept only in source, not in class files.
 */
package io.telreto.service.exec.action;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Active
{

}
