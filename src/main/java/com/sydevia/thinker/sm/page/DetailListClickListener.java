/*
 * Click handler for the detail-list row; each tap asks the owning page to apply mode 1.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class DetailListClickListener implements View.OnClickListener {
    final ModeSelectPage page;

    DetailListClickListener(ModeSelectPage modeselectpage) {
        page = modeselectpage;
    }

    public void onClick(View view) {
        page.applyMode(1);
    }
}
