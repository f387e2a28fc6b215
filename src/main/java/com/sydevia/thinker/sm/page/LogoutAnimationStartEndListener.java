/*
 * Marks LogoutWindow as animating while the panel's entrance animation runs and clears the flag
 * when it ends, which lets the back, cancel and logout taps through.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class LogoutAnimationStartEndListener implements Animation.AnimationListener {

    LogoutAnimationStartEndListener(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.animating = true;
    }

    final LogoutWindow owner;

}
