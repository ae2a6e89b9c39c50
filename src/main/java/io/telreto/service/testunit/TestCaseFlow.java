package io.telreto.service.testunit;

import io.telreto.datatype.json.JsonObject;
import io.telreto.service.exec.action.BizAction;
import io.telreto.service.exec.action.BizException;
import io.telreto.service.exec.action.response.BizResponse;
import io.telreto.service.exec.auth.BizUser;

import java.util.function.BiConsumer;

/**
 * Staged steps chain action, then user, then data, then an assertion rule.
 */
public final class TestCaseFlow {

	private TestCaseFlow(){}

	/**
	 * Starts a flow that runs the action's own steps (validation, auth, its work) for the user and
	 * data, as the executor does, then hands the rule the response, or the BizException.
	 */
	public static ActionIF flow() {
		return action -> user -> data -> rule -> {
			BizResponse response = null;
			BizException exception = null;
			try {
				response = action.execute(user, data);
			} catch (BizException e) {
				exception = e;
			}
			rule.accept(response, exception);
		};
	}

	public static interface ActionIF{
		public UserIF forAction(BizAction action);
	}

	public static interface UserIF {
		public DataIF withUser(BizUser user);
	}

	public static interface DataIF {
		public AssertRuleIF withData(JsonObject data);
	}

	public static interface AssertRuleIF{
		/**
		 * The rule receives the response and the exception together as one pair.
		 */
		public void applyRule(BiConsumer<BizResponse, BizException> rule);
	}
}
