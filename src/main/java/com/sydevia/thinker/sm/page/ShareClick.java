package com.sydevia.thinker.sm.page;

import android.view.View;

class ShareClick implements View.OnClickListener {
	final DetailPage page;

	ShareClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		ShareInfo info = new ShareInfo();
		info.priority = page.sourceType;
		if (page.briefContent != null) {
			info.contentId = page.briefContent.info.id;
		} else if (page.listContent != null) {
			info.contentId = page.listContent.id;
		}
		info.article = page.briefContent;
		info.topic = page.listContent;
		ShareDialog shareDialog = new ShareDialog(page.activity, info,
				1, page.self2, page.sourceType);
		shareDialog.show();
		page.cancelTextSelection();
	}
}
