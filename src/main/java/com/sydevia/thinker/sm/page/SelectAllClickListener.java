/*
 * Toggles between selecting every row except the edit-mode footer and clearing the selection. It
 * keeps the page's flags in step, then refreshes the label, delete buttons and list.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class SelectAllClickListener implements View.OnClickListener {
	final FavoritePage page;

	SelectAllClickListener(FavoritePage page) {
		this.page = page;
	}
	
	@Override
	public void onClick(View v) {
		if (page.allSelected) {
			page.adapter.resetSelection();
			page.hasSelection = false;
		} else {
			page.adapter.selectAllExceptFooter();
			page.hasSelection = true;
		}
		// Flipped after the branch, so the label and buttons below reflect the new state.
		page.allSelected = !page.allSelected;
		page.setSelectAllText(page.allSelected);
		page.updateDeleteButtons(page.hasSelection);
		page.adapter.notifyDataSetChanged();
		
		Analytics.instance.trackEvent("frp_delete_all", "0");
	}
}
