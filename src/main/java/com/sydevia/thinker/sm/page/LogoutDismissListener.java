/*
 * Dismisses the logout dialog when the panel's slide-out animation ends. hide() attaches this
 * listener and on its own only starts the animation.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class LogoutDismissListener implements Animation.AnimationListener {

    LogoutDismissListener(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    final LogoutWindow owner;

}
