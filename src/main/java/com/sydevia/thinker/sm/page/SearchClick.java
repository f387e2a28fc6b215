package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;

import java.net.URLEncoder;

class SearchClick implements View.OnClickListener {
	final DetailPage page;

	SearchClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		if (page.selectableText != null) {
			try {
				String txt = page.selectableText.getLongPressStr();
				String target = URLEncoder.encode(txt, "UTF-8");
				String url = "http://www.baidu.com/s?wd=" + target;
				page.openWebPageWithTitle(url, "txtsearch",
						R.string.select_txt_search);
			} catch (Exception ex) {
			}
			page.cancelTextSelection();
		}
	}

}
