/*
 * Removes every selected favorite when the delete control is tapped. Each selected id/type pair is
 * passed to the favorite cache and its row is dropped from the adapter. onPrepare then toggles
 * edit mode, and the empty tips appear once no rows remain.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;

class DeleteCollectClickListener implements View.OnClickListener {
	final FavoritePage page;

	DeleteCollectClickListener(FavoritePage page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View v) {
		ArrayList<Pair<Long, Integer>> assets = page.adapter
				.getSelectedIdsAndTypes();

		if (assets == null || assets.size() == 0) {
			AppUtils.showShortToast("没有选择");
		} else {
			for (Pair<Long, Integer> pair : assets) {
				InteractCache.instance.toggleFavorite(pair.first.longValue(), pair.second.intValue(), true);
				page.adapter.removeById(pair.first.longValue());
			}

			// onPrepare flips edit mode, so a delete made while editing also ends edit mode and
			// resets the select-all label and delete buttons.
			page.onPrepare();

			if (page.adapter.getCount() == 0) {
				page.setRightButtonVisible(false);
				page.emptyTips.setVisibility(View.VISIBLE);
				page.emptyTips.setText(R.string.empty_favorite_tips);
			}

			AppUtils.showShortToast("已取消收藏");
		}
		
		// Tracked on every tap, even when nothing was selected.
		Analytics.instance.trackEvent("frp_delete_collect", "0");
	}
}
