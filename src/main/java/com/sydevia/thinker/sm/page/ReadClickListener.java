/*
 * Marks the selected entries read, then calls onPrepare, which toggles edit mode and so leaves it
 * when the page is editing.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class ReadClickListener implements android.view.View.OnClickListener {
    final FollowPage page;

    ReadClickListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        page.markSelectedRead();
        page.onPrepare();
        Analytics.instance.trackEvent("at_read", "0");
    }
}
