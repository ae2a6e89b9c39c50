/*
 * Builds a DummyActionComponent. A caller gets a Builder, must supply a BaseDependency, and
 * build() returns a private implementation that wires its providers once, in its constructor. The
 * validator and auth providers are wrapped in DoubleCheck, so each is made once per component and
 * shared. The action provider builds a new DummyBlockingAction on every get() from those shared
 * parts. The only public output is a one-entry action map keyed by DummyBlockingAction.class.
 */
package io.telreto.service.testunit.module_example;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.telreto.datatype.schema.BeanValidator;
import io.telreto.service.deploy.base.BaseDependency;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.auth.BizAuth;
import io.telreto.service.testunit.module_example.dummy.DummyData;
import io.telreto.service.testunit.module_example.dummy.DummyVldModule;
import io.telreto.service.testunit.module_example.dummy.DummyVldModule_DummyVldFactory;
import io.telreto.service.testunit.module_example.dummy.DummyVldModule_SeniorManagingAuthFactory;
import io.telreto.service.testunit.module_example.dummy.action.DummyBlockingAction;
import io.telreto.service.testunit.module_example.dummy.action.DummyBlockingAction_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDummyActionComponent {
  private DaggerDummyActionComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseDependency baseDependency;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dummyVldModule(DummyVldModule dummyVldModule) {
      Preconditions.checkNotNull(dummyVldModule);
      return this;
    }

    public Builder baseDependency(BaseDependency baseDependency) {
      this.baseDependency = Preconditions.checkNotNull(baseDependency);
      return this;
    }

    public DummyActionComponent build() {
      // Throws IllegalStateException if baseDependency(...) was never called, so a component
      // cannot be built without one.
      Preconditions.checkBuilderRequirement(baseDependency, BaseDependency.class);
      return new DummyActionComponentImpl(baseDependency);
    }
  }

  private static final class DummyActionComponentImpl implements DummyActionComponent {
    private final DummyActionComponentImpl dummyActionComponentImpl = this;

    private Provider<BeanValidator<DummyData>> dummyVldProvider;

    private Provider<BizAuth> seniorManagingAuthProvider;

    private Provider<DummyBlockingAction> dummyBlockingActionProvider;

    private DummyActionComponentImpl(BaseDependency baseDependencyParam) {

      initialize(baseDependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseDependency baseDependencyParam) {
      // DoubleCheck keeps the first get() result, using thread-safe double-checked locking, so
      // every action built by this component sees the same validator and the same auth instance.
      this.dummyVldProvider = DoubleCheck.provider(DummyVldModule_DummyVldFactory.create());
      this.seniorManagingAuthProvider = DoubleCheck.provider(DummyVldModule_SeniorManagingAuthFactory.create());
      // This provider is not wrapped in DoubleCheck, so each lookup through the map creates a new
      // action. It must be assigned after the two lines above because it captures those provider
      // fields.
      this.dummyBlockingActionProvider = DummyBlockingAction_Factory.create(dummyVldProvider, seniorManagingAuthProvider);
    }

    @Override
    public Map<Class<? extends BizAction>, Provider<BizAction>> actionMap() {
      // The raw Provider cast is needed because a Provider<DummyBlockingAction> is not a
      // Provider<BizAction> under Java generics. The singleton map cannot be changed.
      return Collections.<Class<? extends BizAction>, Provider<BizAction>>singletonMap(DummyBlockingAction.class, (Provider) dummyBlockingActionProvider);
    }
  }
}
