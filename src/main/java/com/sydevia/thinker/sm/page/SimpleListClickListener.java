/*
 * Click handler for the simple-list row; each tap asks the owning page to apply mode 2.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class SimpleListClickListener implements View.OnClickListener {
    final ModeSelectPage page;

    SimpleListClickListener(ModeSelectPage modeselectpage) {
        page = modeselectpage;
    }

    public void onClick(View view) {
        page.applyMode(2);
    }
}
