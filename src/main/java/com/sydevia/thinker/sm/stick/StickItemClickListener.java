/*
 * Opens the content behind a tapped stick page according to the item's type, then logs the click.
 * index is the item's position in the helper's items list, which the adapter resolved from a
 * loaded slot, not the pager's virtual position.
 */
package com.sydevia.thinker.sm.stick;

import android.view.View;

import com.a.a.proto.StickType;
import com.a.a.proto.StickItem;
import com.sydevia.thinker.sm.page.PageNavigator;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.util.Analytics;

class StickItemClickListener implements android.view.View.OnClickListener {
    final StickPagerAdapter adapter;
    final int index;

    StickItemClickListener(StickPagerAdapter stickPagerAdapter, int index) {
        this.adapter = stickPagerAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        StickItem sticks = (StickItem) adapter.helper.items.get(index);
        switch (sticks.getType()) {
            // File items open an overlay for the parsed numeric id, and the host is also set as
            // the navigator's side page.
            case CT_FILE:
                PageNavigator.instance.openOverlay(DateUtils.parseLong(sticks.getDataId()), true,
                        adapter.helper.host, adapter.helper.stickType, 5);
                PageNavigator.instance.setSidePage(adapter.helper.host);
                break;
            case CT_SUBJECT:
                PageNavigator.instance.openPageWithDuration(adapter.helper.host, DateUtils.parseLong(sticks.getDataId()),
                        adapter.helper.stickType, 5);
                break;
            // Any type other than file or subject passes its raw data id to the host's web page
            // opener with the event label and title.
            default:
                adapter.helper.host.openWebPageWithTitle(sticks.getDataId(), (sticks.getType() == StickType.CT_SUBJECT) ? "stick_subject" : "stick_event",
                        (sticks.getType() == StickType.CT_SUBJECT) ? com.sydevia.thinker.sm.R.string.stick_subject : com.sydevia.thinker.sm.R.string.stick_event);
                break;
        }
        // Runs after every branch, with the type name as the event value.
        Analytics.instance.trackEvent("stick_click", sticks.getType().toString());
    }

}
