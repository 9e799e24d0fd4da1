// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCFiniteTimeAction {
	private final Object receiver;
	private final String selector;

	private CCCallFuncN(Object receiver, String selector) {
		this.receiver = receiver;
		this.selector = selector;
	}

	// Calls the receiver's public selector(Object) with the node that runs the action.
	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public float step(float dt) {
		CCNode.callSelector(receiver, selector, Object.class, target);
		return dt;
	}
}
