/*
 * Keeps at most one SmTextView holding a selection, and shows or hides the selection menu as
 * selections change.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.view.LayoutListener;
import com.sydevia.thinker.sm.view.SmTextView;

class TextSelectionListener implements LayoutListener {
    final DetailPage page;

    TextSelectionListener(DetailPage page) {
        this.page = page;
    }

    @Override
    public void onLayout(SmTextView textView, float x, float y, float x2, float y2, float w, float h, int mode) {
        // Another view's selection is cleared before the new view's selection is handled.
        if (page.selectableText != null && page.selectableText != textView) {
            page.selectableText.clearSelection();
        }
        // A mode of -1 ends the selection, hiding the handles and dropping the current text view.
        if (mode == -1) {
            page.hideSelectHandles();
            page.selectableText = null;
        } else {
            // The menu view is built only once, while selectMenu still has no children. mode == 0
            // is passed as a boolean to positionSelectMenu.
            if (page.selectMenu.getChildCount() == 0) {
                View menuView = page.createSelectMenu();
                page.selectMenu.addView(menuView);
            }
            page.selectableText = textView;
            page.positionSelectMenu(x, y, x2, y2, w, h, mode == 0);
        }
    }
}
