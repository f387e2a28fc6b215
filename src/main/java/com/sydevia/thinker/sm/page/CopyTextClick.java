package com.sydevia.thinker.sm.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.sydevia.thinker.sm.util.AppUtils;

class CopyTextClick implements View.OnClickListener {

	final DetailPage page;

	CopyTextClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		if (page.selectableText != null) {
			String text = page.selectableText.getLongPressStr();
			ClipboardManager cm = (ClipboardManager) page.activity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData data = ClipData.newPlainText("sys-msg", text);
			cm.setPrimaryClip(data);
			AppUtils.showLongToast("已经复制到剪贴板");
			page.cancelTextSelection();
		}
	}
}
