// Stand-in for the cocos2d-android engine, which no registry serves: keeps the state the game reads, draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<>();
	private int zOrder;
	private int tag = -1;
	private CGPoint position = CGPoint.ccp(0, 0);
	private CGPoint anchorPoint = CGPoint.ccp(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	private float scaleX = 1, scaleY = 1;
	private boolean visible = true;
	private final ArrayList<CCAction> actions = new ArrayList<>();
	private final LinkedHashMap<String, float[]> timers = new LinkedHashMap<>(); // selector -> {interval, elapsed}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	// Children stay sorted by z-order; among equal z-orders, in the order they were added.
	public void addChild(CCNode child, int z) {
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
		child.zOrder = z;
		child.parent = this;
	}

	public ArrayList<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<>(children))
			removeChild(child, cleanup);
	}

	private void removeChild(CCNode child, boolean cleanup) {
		children.remove(child);
		child.parent = null;
		if (cleanup)
			child.cleanup();
	}

	private void cleanup() {
		stopAllActions();
		timers.clear();
		for (CCNode child : children)
			child.cleanup();
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setPosition(CGPoint position) {
		setPosition(position.x, position.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getAnchorPoint() {
		return anchorPoint;
	}

	public void setAnchorPoint(CGPoint anchorPoint) {
		this.anchorPoint = CGPoint.ccp(anchorPoint.x, anchorPoint.y);
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setContentSize(CGSize size) {
		contentSize = CGSize.make(size.width, size.height);
	}

	public float getScale() {
		return scaleX;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	// The content rect, moved by the anchor and scaled, in the parent's space.
	public CGRect getBoundingBox() {
		float width = contentSize.width * scaleX, height = contentSize.height * scaleY;
		return CGRect.make(position.x - anchorPoint.x * width, position.y - anchorPoint.y * height, width, height);
	}

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	// Calls the public method selector(float) every interval seconds while this node is in the running scene.
	public void schedule(String selector, float interval) {
		timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	// One frame of the running scene: first every node's actions, then every node's schedules. Nodes,
	// actions and schedules that a callback removes during the frame are skipped.
	void tick(float dt) {
		ArrayList<CCNode> nodes = new ArrayList<>();
		collect(nodes);
		for (CCNode node : nodes)
			for (CCAction action : new ArrayList<>(node.actions))
				if (node.isRunning() && node.actions.contains(action) && action.step(dt) >= 0)
					node.actions.remove(action);
		for (CCNode node : nodes)
			for (Map.Entry<String, float[]> timer : new ArrayList<>(node.timers.entrySet())) {
				float[] t = timer.getValue();
				if (node.isRunning() && node.timers.get(timer.getKey()) == t && (t[1] += dt) >= t[0]) {
					float elapsed = t[1];
					// The remainder past the interval is kept, unlike the engine, which resets the
					// timer to zero after a call. With interval 0.5 and 0.6 elapsed, the callback
					// gets 0.6 and the next period starts at 0.1.
					t[1] %= t[0];
					callSelector(node, timer.getKey(), float.class, elapsed);
				}
			}
	}

	private void collect(ArrayList<CCNode> nodes) {
		nodes.add(this);
		for (CCNode child : children)
			child.collect(nodes);
	}

	private boolean isRunning() {
		CCNode root = this;
		while (root.parent != null)
			root = root.parent;
		return root == CCDirector.sharedDirector().getRunningScene();
	}

	// Calls the receiver's public method selector(type) with arg, as the engine's callbacks do.
	public static void callSelector(Object receiver, String selector, Class<?> type, Object arg) {
		try {
			receiver.getClass().getMethod(selector, type).invoke(receiver, arg);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}
}
