/*
 * Opens ImageActivity on an image tap and hands it the attachments of the current article as
 * parallel arrays in a Bundle. Taps closer together than 300 ms are ignored by using page.stemp as
 * the last accepted time.
 */
package com.sydevia.thinker.sm.page;

import android.content.Intent;
import android.os.Bundle;

import com.sydevia.thinker.sm.activity.ImageActivity;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.view.IndexListener;

import java.util.ArrayList;

class ImageClickListener implements IndexListener {
    final DetailPage page;
    ImageClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onIndexChanged(int index) {
        long now = System.currentTimeMillis();
        if (now - page.stemp < 300) return;
        page.stemp = now;
        Bundle args = new Bundle();
        // Requires briefContent and its info to be non-null. A null attachment list still starts
        // the activity, but with an empty Bundle and no "size" or "index".
        ArrayList list = page.briefContent.info.attachments;
        if (list != null) {
            args.putInt("size", list.size());
            long[] ids = new long[list.size()];
            long[] rssIds = new long[list.size()];
            int[] subIds = new int[list.size()];
            String[] names = new String[list.size()];
            // Index i of every array describes the same attachment. Under "rssid" each entry holds
            // the attachment's size, under "subid" its kind and under "name" its url.
            for (int i = 0; i < list.size(); i++) {
                ContentAttachment attachment = (ContentAttachment) list.get(i);
                ids[i] = attachment.id;
                rssIds[i] = attachment.size;
                subIds[i] = attachment.kind;
                names[i] = attachment.url;
            }
            args.putLongArray("id", ids);
            args.putLongArray("rssid", rssIds);
            args.putIntArray("subid", subIds);
            args.putStringArray("name", names);
            // The tapped position is passed as is. For example, three attachments with a tap on
            // the second give size 3 and index 1.
            args.putInt("index", index);
        }
        Intent intent = new Intent(page.activity, ImageActivity.class);
        intent.putExtras(args);
        page.activity.startActivity(intent);
        Analytics.instance.trackEvent("image_detail", "0");
    }
}
