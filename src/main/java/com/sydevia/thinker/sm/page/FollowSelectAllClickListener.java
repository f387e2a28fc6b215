/*
 * Toggles select-all on the follow page, either clearing every entry or selecting every entry
 * except the footer row, and keeps the page's flags, label and delete button in step.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.Analytics;

class FollowSelectAllClickListener implements android.view.View.OnClickListener {
    final FollowPage page;

    FollowSelectAllClickListener(FollowPage p) {
        page = p;
    }

    @Override
    public void onClick(View v) {
        if (page.allSelected) {
            page.adapter.resetSelection();
            page.hasSelection = false;
        } else {
            page.adapter.selectAllExceptFooter();
            page.hasSelection = true;
        }
        // The flag is flipped after the branch has read its old value, so the label and button
        // below show the new state.
        page.allSelected = !page.allSelected;
        page.setAllSelectText(page.allSelected);
        page.updateDeleteButton(page.hasSelection);
        page.adapter.notifyDataSetChanged();
        Analytics.instance.trackEvent("at_allselect", "0");
    }
}
