package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;

import java.net.URLEncoder;

class TranslateClick implements View.OnClickListener {
	final DetailPage page;

	TranslateClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		if (page.selectableText != null) {
			try {
				String txt = page.selectableText.getLongPressStr();
				String target = URLEncoder.encode(txt, "UTF-8");
				String url = "http://fanyi.baidu.com/#auto/zh/" + target;
				page.openWebPageWithTitle(url, "txtfanyi",
						R.string.select_txt_translate);
			} catch (Exception ex) {
			}
			page.cancelTextSelection();
		}
	}
}
