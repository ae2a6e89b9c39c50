/*
 * Exposes a map from each action class to a provider that creates that action on demand.
 */
package io.telreto.service.deploy.components;

import io.telreto.service.exec.action.BizAction;

import java.util.Map;

import javax.inject.Provider;

public interface ActionComponent {
    Map<Class<? extends BizAction>, Provider<BizAction>> actionMap();
}
