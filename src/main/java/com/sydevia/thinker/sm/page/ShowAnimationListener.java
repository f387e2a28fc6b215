/*
 * Keeps ReportDialog.animating in step with the show animation, true from its start to its end, so
 * the dialog's click listeners ignore taps until the panel has settled.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
    final ReportDialog owner;

    ShowAnimationListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onAnimationEnd(Animation animation) {
        owner.animating = false;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        owner.animating = true;
    }
}
