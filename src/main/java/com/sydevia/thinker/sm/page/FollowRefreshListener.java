/*
 * Forwards pull-up refreshes to the follow page's list request. Pull-down is ignored because the
 * page only enables pulling from the end.
 */
package com.sydevia.thinker.sm.page;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class FollowRefreshListener implements OnRefreshListener2 {
    final FollowPage page;

    FollowRefreshListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page.requestFollowList();
    }
}
