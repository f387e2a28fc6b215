/*
 * Drags the text selection like MultiTouchListener, but passes true and compares the raw action
 * without masking.
 */
package com.sydevia.thinker.sm.page;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {
    final DetailPage page;
    float downX = 0f;
    float downY = 0f;

    SwipeTouchListener(DetailPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Only an unmasked action of 0 (down) or 2 (move) matches, so pointer-indexed events from
        // other fingers are ignored.
        switch (action) {
            case 0:
                downX = x;
                downY = y;
                break;
            case 2:
                if (downX > 0) {
                    page.selectableText.moveSelection(x - downX, y - downY, true);
                }
                break;
        }
        return true;
    }
}
