package com.sydevia.thinker.sm.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydevia.thinker.sm.activity.ImageActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.util.Analytics;

class ImageClick implements View.OnClickListener {
	final DetailPage page;

	ImageClick(DetailPage detailPage) {
		this.page = detailPage;
	}

	@Override
	public void onClick(View v) {
		long current = System.currentTimeMillis();
		// ignore clicks that follow the previous one within 300 ms
		if (current - page.stemp < 300L) {
			return;
		}
		page.stemp = current;
		Bundle bundle = new Bundle();
		int index = ((Integer) v.getTag()).intValue();
		if (page.contentImages != null) {
			bundle.putInt("size", page.contentImages.size());
			long[] id = new long[page.contentImages.size()];
			long[] rssid = new long[page.contentImages.size()];
			int[] subId = new int[page.contentImages.size()];
			String[] name = new String[page.contentImages.size()];
			for (int i = 0; i < page.contentImages.size(); ++i) {
				ContentAttachment attach = page.contentImages.get(i);
				id[i] = attach.id;
				rssid[i] = attach.size;
				subId[i] = attach.kind;
				name[i] = attach.url;
			}
			bundle.putLongArray("id", id);
			bundle.putLongArray("rssid", rssid);
			bundle.putIntArray("subid", subId);
			bundle.putStringArray("name", name);
			bundle.putInt("index", index);
		}
		Intent intent = new Intent(page.activity, ImageActivity.class);
		intent.putExtras(bundle);
		page.activity.startActivity(intent);
		Analytics.instance.trackEvent("image_detail", "1");
	}
}
