/*
 * Plays one of four preloaded animations on a view for a given TransitionType and reports the end
 * through a TransitionListener. Entering types use the pop-open animation for LOGIN_INTO and
 * POPUP_INTO and the page-into animation otherwise. Leaving types use pop-close for LOGIN_OUT and
 * POPUP_OUT and page-out otherwise. startTransition records the type and sets animating under
 * lock; PageAnimatorListener, shared by all four animations, clears the flag and reports that type
 * when an animation ends.
 */
package com.sydevia.thinker.sm.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sydevia.thinker.sm.R;

/**
 * 
 * 动画管理器
 */
public class PageAnimator {
	//动画资源
	private Animation pageIntoAnim = null;
	private Animation pageOutAnim = null;
	private Animation popOpenAnim = null;
	private Animation popCloseAnim = null;
	
	/**
	 * Lock object shared with PageAnimatorListener that guards animating and type.
	 */
	final Integer lock = new Integer(0);
	boolean animating = false;
	TransitionListener listener = null;
	/**
	 * Type of the latest transition, which the end callback reports. Starting a transition before
	 * the previous one ends changes what that earlier end reports.
	 */
	TransitionType type = null;
	
	private boolean enabled = true;
	private Context context = null;
	
	/**
	 * 构造
	 * @param context
	 * @param listener
	 */
	public PageAnimator(Context context, TransitionListener listener) {
		this.context = context;
		loadAnimations(context);
		
		this.listener = listener;
		animating = false;
	}
	
	private void loadAnimations(Context context) {
		pageIntoAnim = AnimationUtils.loadAnimation(context, R.anim.page_into);
		pageOutAnim = AnimationUtils.loadAnimation(context, R.anim.page_out);
		
		popOpenAnim = AnimationUtils.loadAnimation(context, R.anim.pop_open);
		popCloseAnim = AnimationUtils.loadAnimation(context, R.anim.pop_close);
		
		// All four animations share one listener, so any of them ending clears animating.
		pageIntoAnim.setAnimationListener(animationListener);
		pageOutAnim.setAnimationListener(animationListener);
		
		popOpenAnim.setAnimationListener(animationListener);
		popCloseAnim.setAnimationListener(animationListener);
	}
	
	/**
	 * 处理动画结束
	 */
	private final Animation.AnimationListener animationListener = new PageAnimatorListener(this);
	
	/**
	 * 开始动画
	 * @param view
	 * @param type
	 */
	public void startTransition(View view, TransitionType type) {
		synchronized (lock) {
			animating = true;
			this.type = type;
			enabled = true;
			
			// NULL counts as leaving, since its entering value is 0, so it plays pageOutAnim.
			if (type.isInto()) {
				switch (type) {
				case LOGIN_INTO:
					view.startAnimation(popOpenAnim);
					break;
				case POPUP_INTO:
					view.startAnimation(popOpenAnim);
					break;
					
				default:
					view.startAnimation(pageIntoAnim);
					break;
				}
			} else {
				switch (type) {
				case LOGIN_OUT:
					view.startAnimation(popCloseAnim);
					break;
				case POPUP_OUT:
					view.startAnimation(popCloseAnim);
					break;
					
				default:
					view.startAnimation(pageOutAnim);
					break;
				}
			}
		}
	}
}
