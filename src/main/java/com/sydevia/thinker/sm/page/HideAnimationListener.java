/*
 * Animation callback used by ReportDialog.hideWithAnimation: when the exit animation ends it
 * dismisses the dialog, so dismissal waits for the animation to finish.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final ReportDialog owner;

    HideAnimationListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onAnimationEnd(Animation animation) {
        owner.dialog.dismiss();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
