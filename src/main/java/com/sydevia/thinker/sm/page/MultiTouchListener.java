/*
 * Drags the current text selection while a finger moves over the view.
 */
package com.sydevia.thinker.sm.page;

import android.view.MotionEvent;
import android.view.View;

class MultiTouchListener implements View.OnTouchListener {
    final DetailPage page;
    float downX = 0f;
    float downY = 0f;

    MultiTouchListener(DetailPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Masking with 255 drops the pointer index bits, so 0 matches a down event and 2 a move,
        // whichever pointer is involved.
        switch (action & 255) {
            case 0:
                downX = x;
                downY = y;
                break;
            case 2:
                // Moves count only after a down with an x above 0. The delta is always measured
                // from that down point, and the call passes false.
                if (this.downX > 0) {
                    page.selectableText.moveSelection(x - downX, y - downY, false);
                }
                break;
        }
        return true;
    }
}
