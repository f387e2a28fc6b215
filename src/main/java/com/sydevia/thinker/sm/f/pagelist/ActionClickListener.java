/*
 * Handles a click on a feed row by asking the owning FeedAdapter to toggle favorite for that row's
 * holder, then hiding the more bar.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final ViewHolder holder;

    ActionClickListener(FeedAdapter feedAdapter, ViewHolder viewHolder) {
        owner = feedAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        owner.toggleFavorite(view, holder);
        owner.hideMoreBar();
    }
}
