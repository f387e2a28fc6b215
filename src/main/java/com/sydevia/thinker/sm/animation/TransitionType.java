/*
 * Transition kinds paired by group, one entering (1) and one leaving (0) per group. isInto reads
 * only the entering flag, and PageAnimator picks its animation from that flag and the specific
 * constant.
 */
package com.sydevia.thinker.sm.animation;

/**
 * 动画类型;
 */
public enum TransitionType {
	NULL(0, 0),
	
	SYNCMENU_INTO(1, 1),
	SYNCMENU_OUT(1, 0),
	
	NORMAL_INTO(2, 1),
	NORMAL_OUT(2, 0),
	
	MENU_INTO(3, 1),
	MENU_OUT(3, 0),
	
	IMAGE_INTO(4, 1),
	IMAGE_OUT(4, 0),
	
	LOGIN_INTO(5, 1),
	LOGIN_OUT(5, 0),
	
	MENU_LOGOUT_INTO(6, 1),
	MENU_LOGOUT_OUT(6, 0),
	
	POPUP_INTO(7, 1),
	POPUP_OUT(7, 0);
	
	private int group;
	private int entering;
	TransitionType(int group, int entering)
	{
		this.group = group;
		this.entering = entering;
	}
	
	public boolean isInto() {
		return (this.entering == 1);
	}
}
