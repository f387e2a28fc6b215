/*
 * Opens the reply dialog for one comment or reply, and ignores taps that follow the last accepted
 * one too quickly.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class CommentDetailClickListener implements View.OnClickListener {
    final DetailPage page;
    final long commentId;
    final long replyId;

    CommentDetailClickListener(DetailPage page, long commentId, long replyId) {
        this.page = page;
        this.commentId = commentId;
        this.replyId = replyId;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // page.sourceId serves as the last accepted click time. Taps at 1000 and 1200 ms leave
        // only the first accepted, because 200 is below 300.
        if (now - page.sourceId >= 300) {
            page.sourceId = now;
            new ReplySelectDialog(page.activity, page.getContentId(), commentId, replyId, page.self2, page.sourceType).showWithAnimation();
            Analytics.instance.trackEvent("dt_comt", "0");
        }
    }
}
