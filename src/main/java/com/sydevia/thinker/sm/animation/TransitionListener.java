package com.sydevia.thinker.sm.animation;

/**
 * 
 *动画结束回调 
 */
public interface TransitionListener {
	/**
	 * 动画结束
	 * @param type
	 */
	public void onTransitionEnd(TransitionType type);
}
