/*
 * Turns a list click into navigation. The index is shifted past the header rows, the page maps the
 * result to a content id and item type, and type 2 opens a page while other types open an overlay.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;
import android.widget.AdapterView;

import com.sydevia.thinker.sm.page.PageNavigator;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final ContentPresenter page;

	ItemClickListener(ContentPresenter owner) {
		page = owner;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int index, long id) {
		page.listView.setSelected(true);
		// The index counts the refresh header. A ContentListPage whose loader has sticky items has
		// one more header row, so index 3 becomes position 1.
		int position = index - 1;
		if (page.self instanceof ContentListPage) {
			if (page.loader != null && page.loader.hasItems()) {
				position = index - 2;
			} else {
				position = index - 1;
			}
		}
		
		long contentId = page.getItemId(position);
		// An id of -1 means the position has no content, and the click is ignored.
		if (contentId != -1) {
			int type = page.getItemType(position);
			if (type != 2) {
				PageNavigator.instance.openOverlay(contentId, true, page.host, page.pageType, 0);
				PageNavigator.instance.setSidePage(page.host);
			} else {
				PageNavigator.instance.openPageWithDuration(page.host, contentId, page.pageType, 0);
			}
		} 
	}

}
