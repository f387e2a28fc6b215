/*
 * Watches finger lifts on the activity's web view and keeps the time of the last one in the
 * activity's startTime field, which both this listener and the activity can read and write.
 */
package com.sydevia.thinker.sm.activity;

import android.view.MotionEvent;
import android.view.View;

class DoubleTapTouchListener implements View.OnTouchListener {
    final WebViewActivity activity;

    DoubleTapTouchListener(WebViewActivity a) {
        activity = a;
    }

    // two taps within 250 ms scroll the page back to the top
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.webView != null) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                if (System.currentTimeMillis() - activity.startTime < 250) {
                    activity.webView.scrollTo(0,0);
                    activity.startTime = 0;
                }
                activity.startTime = System.currentTimeMillis();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles its own scrolling
        // and clicks.
        return false;
    }
}
