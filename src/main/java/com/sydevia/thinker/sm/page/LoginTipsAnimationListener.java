/*
 * Tracks the weibo button's entrance animation. Busy is set while it runs; when it ends, the flag
 * is cleared and the tips are revealed, which unlocks the login and close buttons.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.view.animation.Animation;

class LoginTipsAnimationListener implements Animation.AnimationListener {

    LoginTipsAnimationListener(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        owner.loginTips.setVisibility(View.VISIBLE);
        owner.busy = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.busy = true;
    }

    final LoginWindow owner;

}
