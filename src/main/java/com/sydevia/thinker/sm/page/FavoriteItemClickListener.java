/*
 * Handles row taps on the favorites list. In edit mode a tap toggles that row's selection and
 * recomputes the page's hasSelection and allSelected flags. Otherwise the item opens in a new
 * DetailPage. The page's labels, delete buttons and list are then refreshed.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.AdapterView;

import com.sydevia.thinker.sm.model.ContentInfo;

import java.util.ArrayList;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final FavoritePage page;

	FavoriteItemClickListener(FavoritePage page) {
		this.page = page;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		if (page.editMode) {
			// In edit mode the adapter holds a footer row (startEditMode calls addFooter), so
			// position == getCount() is the footer; it is only repainted and the refresh below is
			// skipped.
			if (position == page.adapter.getCount()) {
				view.setBackgroundColor(0xFFF5F5F5);
				return;
			} else {
				page.adapter.toggleSelection(position - 1);// position start from 1
				ArrayList<?> selectedFollowIds = page.adapter.getSelectedIdsAndTypes();
				if (selectedFollowIds.size() == 0
						|| position == page.adapter.getCount()) {// hint
					page.hasSelection = false;
				} else {
					page.hasSelection = true;
				}
				// The footer counts in getCount(), so with 4 items plus footer the count is 5 and
				// 4 selected means all.
				if (selectedFollowIds.size() == page.adapter.getCount() - 1)// no hint
					page.allSelected = true;
				else
					page.allSelected = false;
			}
		} else {
			// List positions start at 1, so position 1 maps to adapter item 0.
			ContentInfo info = page.adapter.getItemAt(position - 1);
			DetailPage dp = new DetailPage(page.activity, page.self, false, false, info.categoryId, 2);
			dp.setContentId(info.id);
			dp.pushSelf();
			PageNavigator.instance.setSidePage(page.self);
		}

		page.setSelectAllText(page.allSelected);
		page.updateDeleteButtons(page.hasSelection);
		page.adapter.notifyDataSetChanged();
	}
}
