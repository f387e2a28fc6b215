/*
 * Toggles a feed row's more bar. If the adapter records an open bar, the click hides it; otherwise
 * it opens the bar stored in the clicked view's tag. Both paths are logged.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.util.Analytics;

class MoreBarClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final long itemId;
    final TextView titleView;
    final ImageView imageView;
    final ViewHolder holder;

    MoreBarClickListener(FeedAdapter feedAdapter, long id, TextView view, ImageView view1, ViewHolder viewHolder) {
        owner = feedAdapter;
        itemId = id;
        titleView = view;
        imageView = view1;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (owner.moreBar != null) {
            owner.hideMoreBar();
        } else {
            LinearLayout moreBar = (LinearLayout) view.getTag();
            // The bar is recorded on the adapter before openMoreBar runs, so a later click takes
            // the hide path while that field stays set.
            owner.moreBar = moreBar;
            FeedAdapter.openMoreBar(owner, moreBar, itemId, titleView, imageView, holder);
        }
        Analytics.instance.trackEvent("dtlist_moreBar", "0");
    }
}
