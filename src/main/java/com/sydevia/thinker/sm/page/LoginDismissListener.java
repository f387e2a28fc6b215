/*
 * Dismisses the login dialog when the animation it listens to ends. LoginWindow attaches it only
 * to the wx button's exit animation, so that animation's end decides when the dialog closes.
 */
package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

class LoginDismissListener implements Animation.AnimationListener {

    LoginDismissListener(LoginWindow owner) {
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

    final LoginWindow owner;

}
