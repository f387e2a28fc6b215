/*
 * Sets a list row's minimum height once its title text has been measured. It finds the row's left
 * panel through the text view's tag and the (id, mode) pair through the panel's tag, then applies
 * it only when the id still matches.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.util.Pair;
import android.widget.RelativeLayout;

import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.TextTouchListener;

class TextHeightListener implements TextTouchListener {
    final PageListAdapter adapter;

    TextHeightListener(PageListAdapter pageListAdapter) {
        adapter = pageListAdapter;
    }

    @Override
    public void onTextEvent(int measuredHeight, SmTextView textView, long id) {
        RelativeLayout container = (RelativeLayout) textView.getTag();
        if (container != null) {
            Pair tag = (Pair) container.getTag();
            if (tag != null) {
                long itemId = ((Long) tag.first).longValue();
                int mode = ((Integer) tag.second).intValue();
                // Ignore callbacks for a recycled row that now shows another item
                if (itemId == id) {
                    // Example in pixels with imageHeight 223, textLineHeight 66, gapHeight 30 and
                    // singleImageHeight 183. Mode 1 with measured 60 gives 223 + 60 + 66 + 30 =
                    // 379. Mode 2 with measured 120 (not above 173) gives 183. Measured 180 gives
                    // 66 + 180 = 246 in modes 0 and 2.
                    int adjustedHeight;
                    if (mode == 1) {
                        adjustedHeight = adapter.imageHeight + measuredHeight + adapter.textLineHeight + adapter.gapHeight;
                    } else if (measuredHeight > adapter.singleImageHeight - 10) {
                        adjustedHeight = adapter.textLineHeight + measuredHeight;
                    } else if (mode == 2) {
                        adjustedHeight = adapter.singleImageHeight;
                    } else {
                        adjustedHeight = adapter.textLineHeight + measuredHeight;
                    }
                    container.setMinimumHeight(adjustedHeight);
                }
            }
        }
    }
}
