/*
 * Hides MainActivity's splash view; onCreate posts it with a delay chosen from the splash status.
 */
package com.sydevia.thinker.sm;

import android.view.View;

class HideSplashRunnable implements Runnable {

    final MainActivity activity;

    HideSplashRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.splashView.setVisibility(View.GONE);
    }
}
