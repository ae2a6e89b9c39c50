/*
 * Lets a Dagger map binding be keyed by a BizAction subclass, kept at runtime so it can be read
 * reflectively.
 */
package io.telreto.service.deploy.components;

import dagger.MapKey;

import io.telreto.service.exec.action.BizAction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionKey {
    Class<? extends BizAction> value();
}
