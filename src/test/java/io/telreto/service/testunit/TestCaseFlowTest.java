/*
 * Runs the example action through TestCaseFlow with a chosen user and data, leaving out HTTP and
 * the executor. A senior manager gets the data back with no exception. A clerk gets only an
 * exception at ACCESS_AUTH, and the counter shows that both rules ran.
 */
package io.telreto.service.testunit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.telreto.datatype.json.JsonObject;
import io.telreto.service.deploy.base.BaseComponent;
import io.telreto.service.deploy.base.BaseModule;
import io.telreto.service.deploy.base.DaggerBaseComponent;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.action.CommonSteps;
import io.telreto.service.exec.auth.BizUser;
import io.telreto.service.testunit.module_example.DaggerDummyActionComponent;
import io.telreto.service.testunit.module_example.dummy.action.DummyBlockingAction;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class TestCaseFlowTest {

  @Test
  void runsTheActionForAGivenUser() {
    BaseComponent base = DaggerBaseComponent.builder().baseModule(new BaseModule()).build();
    // The action comes from the component's map by class, and get on the provider yields a fully
    // injected instance with its validator and check.
    BizAction action = DaggerDummyActionComponent.builder().baseDependency(base).build()
        .actionMap().get(DummyBlockingAction.class).get();
    // The lambdas can't assign to a local variable, so an AtomicInteger counts the rule calls.
    AtomicInteger rulesApplied = new AtomicInteger();
    JsonObject data = new JsonObject("{\"name\":\"n\",\"sleeping_time\":1,\"reply\":\"r\"}");

    TestCaseFlow.flow().forAction(action)
        .withUser(BizUser.builder().userId(1L).prefName("Ann").role("senior_manager").domain("d").channel("c").build())
        .withData(data)
        .applyRule((response, exception) -> {
          rulesApplied.incrementAndGet();
          assertNull(exception);
          assertEquals(data, response.getData());
        });
    TestCaseFlow.flow().forAction(action)
        .withUser(BizUser.builder().userId(2L).prefName("Bob").role("clerk").domain("d").channel("c").build())
        .withData(data)
        .applyRule((response, exception) -> {
          rulesApplied.incrementAndGet();
          assertNull(response);
          assertEquals(CommonSteps.ACCESS_AUTH, exception.getStep());
        });
    // Without this count, a rule that never ran would let the asserts inside it pass without
    // anything being checked.
    assertEquals(2, rulesApplied.get());
  }
}
