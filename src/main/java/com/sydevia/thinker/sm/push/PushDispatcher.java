/*
 * Holds one pending push, made of an action, a target id and a category, and later opens the
 * matching page. setPushData records the push and marks it pending. dispatch, given the current
 * page, sends IntoPage to a detail overlay and IntoSubject to a subject page, and clears the
 * pending flag once navigation was tried. If the requested content or subject is already on
 * screen, nothing opens and the push stays pending.
 */
package com.sydevia.thinker.sm.push;

import com.sydevia.thinker.sm.page.BasePage;
import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.page.SpecialSubjectPage;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;

public class PushDispatcher {
	
	public static PushDispatcher instance = new PushDispatcher();
	private boolean pending = false;
	private PushAction action = null;
	private long pushId = 0;
	private int categoryId = 1;
	@SuppressWarnings("unused")
	private String extraData = null;
	
	private PushDispatcher() {
	}
	
	/**
	 * OpenUrl and UpdateApp do nothing and leave pending set. Before any setPushData the action is
	 * null, the switch throws NullPointerException, and the catch reports it.
	 */
	public static void dispatch(BasePage page) {
		try {
			switch (instance.action) {
				case IntoPage:
					instance.intoPage(page);
					break;
				case IntoSubject:
					instance.intoSubject(page);
					break;
				case OpenUrl:
					break;
			}
		} catch (Exception e) {
			Analytics.instance.reportException(e);
		}
	}
	
	private void intoPage(BasePage page) {
		try {
			Logger.log("intoDetail ....");
			
			BasePage currentPage = PageNavigator.instance.getCurrentPage();
			// Comparing ids keeps a detail page for other content from blocking the overlay.
			if (currentPage != null && currentPage instanceof DetailPage && ((DetailPage) currentPage).getContentId() == pushId) {
				// already showing this content; the push stays pending
				return;
			} else {
				PageNavigator.instance.openOverlay(pushId, true, page, categoryId, 6);
			}
			
		} catch (Exception e) {
			AppUtils.logDebug("intoDetail", e.toString());
			Logger.log(e.toString());
		}
		// Reached after navigation or a caught exception, so a push that failed to open is not
		// retried.
		pending = false;
	}
	
	private void intoSubject(BasePage page) {
		try {
			
			BasePage currentPage = PageNavigator.instance.getCurrentPage();
			if (currentPage != null && currentPage instanceof SpecialSubjectPage && ((SpecialSubjectPage) currentPage).getSubjectId() == pushId) {
				// already showing this subject; the push stays pending
				return;
			} else {
				PageNavigator.instance.openPageWithDuration(page, pushId, categoryId, 7);
			}
			
		} catch (Exception e) {
			AppUtils.logDebug("intoSubject", e.toString());
		}
		pending = false;
	}
	
	/**
	 * An unrecognized type keeps the previous action but still replaces the id, data and category
	 * and sets pending. For example, "foo" after an earlier "intoPage" dispatches as IntoPage with
	 * the new id.
	 */
	public void setPushData(String type, long cId, String data, int categoryId) {
		Logger.log("setpush data type:" + type + ",cid:" + cId +",categoryid:"+categoryId);
		
		if ("intoPage".equals(type)) {
			action = PushAction.IntoPage;
		} else if("openUrl".equals(type)){
			action = PushAction.OpenUrl;
		} else if("updateApp".equals(type)){
			action = PushAction.UpdateApp;
		} else if("intoSubject".equals(type)){
			action = PushAction.IntoSubject;
		}

		pushId = cId;
		extraData = data;
		this.categoryId = categoryId;
		pending = true;
	}
	
	public boolean isPending() {
		return pending;
	}
}
