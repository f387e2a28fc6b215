/*
 * Forwards a click on a feed row to the owning FeedAdapter's toggleGood, passing the clicked view
 * and that row's holder.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final ViewHolder holder;

    OptionClickListener(FeedAdapter feedAdapter, ViewHolder viewHolder) {
        owner = feedAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        owner.toggleGood(view, holder);
    }
}
