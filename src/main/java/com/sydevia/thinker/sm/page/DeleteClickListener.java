/*
 * Unfollows the selected entries on the follow page, then switches the page to its empty state
 * once no entries remain.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;

class DeleteClickListener implements android.view.View.OnClickListener {
    final FollowPage page;

    DeleteClickListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        page.cancelFollow();
        // When entries were removed, cancelFollow has already left edit mode and dropped the
        // footer row, so a count of zero means nothing is followed.
        if (page.adapter.getCount() == 0) {
            page.setRightButtonVisible(false);
            page.emptyTips.setVisibility(View.VISIBLE);
            page.emptyTips.setText(R.string.empty_follow_tips);
        }
    }
}
