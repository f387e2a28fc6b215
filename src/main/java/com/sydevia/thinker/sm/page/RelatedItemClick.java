package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.RelatedItem;
import com.a.a.proto.RelatedType;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.util.Analytics;

class RelatedItemClick implements View.OnClickListener {
	final DetailPage page;

	RelatedItemClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		RelatedItem info = (RelatedItem) v.getTag();
		if (info != null) {
			if (info.getType() == RelatedType.RT_FILE) {
				long relateId = info.getContentId();
				DetailPage detailPage = new DetailPage(page.activity,
						page.self2, false, false, info.getSourceId(),
						page.fromType + 100);
				detailPage.setContentId(relateId);
				detailPage.setSaveContent(false);
				detailPage.pushSelf();
			} else {
				String url = info.getUrl();
				page.openWebPageWithTitle(url, "relate_web",
						R.string.relevant_content);
			}
			Analytics.instance.trackEvent("relate_click", "0");
		}
	}
}
