/*
 * Opens ImageActivity with every attachment of the tapped article, packing them into the intent
 * extras as parallel arrays; rapid repeat clicks are dropped.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydevia.thinker.sm.activity.ImageActivity;
import com.sydevia.thinker.sm.image.ImageTag;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.util.Analytics;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {
    final FeedAdapter owner;

    ImageClickListener(FeedAdapter feedAdapter) {
        owner = feedAdapter;
    }

    @Override
    public void onClick(View view) {
        long timestamp = System.currentTimeMillis();
        // owner.pendingId holds the last accepted click time in milliseconds, and a click 200 ms
        // or less after it is ignored; for example, clicks at 1000 and 1150 open only one screen.
        if (timestamp - owner.pendingId <= 200) {
            return;
        }
        owner.pendingId = timestamp;

        Bundle bundle = new Bundle();
        ImageTag imageTag = (ImageTag) view.getTag();
        // The ImageTag's placeholder field is used as the row index into owner.items.
        int itemIndex = imageTag.placeholder;

        ArrayList attachments = ((Article) owner.items.get(itemIndex)).info.attachments;
        if (attachments != null) {
            // The four arrays share index i for each attachment: id under "id", size under
            // "rssid", kind under "subid" and url under "name".
            bundle.putInt("size", attachments.size());

            long[] ids = new long[attachments.size()];
            long[] rssIds = new long[attachments.size()];
            int[] subIds = new int[attachments.size()];
            String[] urls = new String[attachments.size()];

            for (int i = 0; i < attachments.size(); i++) {
                ContentAttachment attachment = (ContentAttachment) attachments.get(i);
                ids[i] = attachment.id;
                rssIds[i] = attachment.size;
                subIds[i] = attachment.kind;
                urls[i] = attachment.url;
            }

            bundle.putLongArray("id", ids);
            bundle.putLongArray("rssid", rssIds);
            bundle.putIntArray("subid", subIds);
            bundle.putStringArray("name", urls);
        }

        // When the article has no attachments the activity still starts, but with an empty bundle
        // and no "size" key.
        Intent intent = new Intent(owner.activity, ImageActivity.class);
        intent.putExtras(bundle);
        owner.activity.startActivity(intent);
        Analytics.instance.trackEvent("image_main", String.valueOf(owner.listType));
    }
}
