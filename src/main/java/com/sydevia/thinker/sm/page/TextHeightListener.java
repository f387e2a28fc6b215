/*
 * Resizes a list row's title area once its text height is known. The text view's tag holds the
 * title layout, and that layout's tag is the (content id, mode) pair set by
 * SpecialSubjectPage.fillItemView. The new height depends on the mode and on whether the text
 * exceeds the single-line maximum.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.TextTouchListener;

class TextHeightListener implements TextTouchListener {
    final SpecialSubjectPage owner;

    final int baseOffset;

    final int extraOffset;

    final int maxHeight;

    TextHeightListener(SpecialSubjectPage page, int baseOffset, int extraOffset,
            int maxHeight) {
        this.owner = page;
        this.baseOffset = baseOffset;
        this.extraOffset = extraOffset;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onTextEvent(int height, SmTextView textView, long userData) {
        RelativeLayout layout = (RelativeLayout) textView.getTag();
        if (layout != null) {
            Pair<Long, Integer> pair = (Pair<Long, Integer>) layout.getTag();
            if (pair != null) {
                long id = pair.first.longValue();
                int mode = pair.second.intValue();

                // Skips the resize unless the event's id matches the content id stored on the
                // layout.
                if (id == userData) {
                    int vheight = baseOffset + height;

                    // Example at 3 px/dip (base 66, extra 30, max 183). Mode 1 with text 120 and
                    // itemHeight 223 gives 439. Mode 2 with text 100, not over 173, gives 183.
                    // Mode 0 with text 100 gives 166.
                    if (mode == 1) {
                        vheight = baseOffset + height + owner.itemHeight
                                + extraOffset;
                    } else {
                        if (height > maxHeight - 10) {
                            vheight = baseOffset + height;
                        } else {
                            if (mode == 2) {
                                vheight = maxHeight;
                            } else {
                                vheight = baseOffset + height;
                            }
                        }
                    }

                    ViewGroup.LayoutParams lp = layout.getLayoutParams();
                    lp.height = vheight;
                    layout.setLayoutParams(lp);
                }

            }
        }
    }
}
