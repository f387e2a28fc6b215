package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;

class ContentReadListener implements ResultListener {
	final DetailPage page;

	ContentReadListener(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onResult(int result, long userData, Command command, Object resultData) {
		if (command == Command.SetContentRead) {
			if (page.parentPage instanceof ContentPage) {
				page.parentPage.onResult(Long.valueOf(page.contentId));
			}
		}
	}
}
