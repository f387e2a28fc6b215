/*
 * Ignores the last-item-visible event; further entries are requested only by the pull-up refresh
 * in FollowRefreshListener.
 */
package com.sydevia.thinker.sm.page;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class FollowLastItemListener implements OnLastItemVisibleListener {

    final FollowPage page;

    FollowLastItemListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onLastItemVisible() {
    }
}
