/*
 * Runs when an edit-bar animation ends, copying the page's editing flag into the adapter's select
 * mode and redrawing the rows.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class FollowAnimationListener implements Animation.AnimationListener {
    final FollowPage page;

    FollowAnimationListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        page.adapter.setSelectMode(page.editing);
        page.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
}
