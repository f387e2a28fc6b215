/*
 * Receives the result of the category-list request that MainPage queues, and passes a non-empty
 * list to MainPage.setCategories without forcing it, so once a forced list has been applied these
 * results change nothing.
 */
package com.sydevia.thinker.sm.page;

import com.a.a.proto.CategoryInfo;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.config.AppSettings;

import java.util.List;

class CategoryTaskListener implements ResultListener {
	final MainPage owner;

	CategoryTaskListener(MainPage page) {
		owner = page;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(int arg1, long requestId, Command command, Object result) {
		// Only GetCategoryList results are handled; every other command falls to the default and
		// is ignored.
		switch (command) {
		case GetCategoryList:
			List<CategoryInfo> list = (List<CategoryInfo>) result;
			if (list != null && list.size() > 0) {
				owner.setCategories(list, false);
			} else {
				if (AppSettings.instance.menuItems == null) {
				}
			}
			break;
		default:
			break;
		}
	}

}
