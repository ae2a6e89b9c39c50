/*
 * Qualifier for methods whose config element is part of the binding key, so methods that differ
 * only in their config value are distinct bindings.
 */
package io.telreto.service.deploy.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME )
@Target( ElementType.METHOD )
public @interface PreBoot {

	String config() default "" ;

}
