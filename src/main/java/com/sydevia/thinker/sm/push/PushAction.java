/*
 * The actions a push can request. PushDispatcher.setPushData maps type strings onto them.
 */
package com.sydevia.thinker.sm.push;

public enum PushAction {
	
	IntoPage, OpenUrl, UpdateApp, IntoSubject
}
