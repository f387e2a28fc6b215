/*
 * Opens the detail page for a tapped feed item, pushing it onto the page stack, and logs the
 * event.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;

import com.sydevia.thinker.sm.page.DetailPage;
import com.sydevia.thinker.sm.util.Analytics;

class CommentClickListener implements View.OnClickListener {
    final FeedAdapter owner;

    CommentClickListener(FeedAdapter feedAdapter) {
        owner = feedAdapter;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must be an Integer position in the adapter; the fourth DetailPage
        // argument is true only when listType is 0.
        DetailPage page = new DetailPage(owner.activity, owner.dataSource, true, owner.listType == 0, owner.sourceType, owner.listType);
        page.setBriefContent(owner.getItemAt(((Integer) view.getTag()).intValue()));
        page.pushSelf();
        Analytics.instance.trackEvent("Main_Comment", "0");
    }
}
