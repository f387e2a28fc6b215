/*
 * Opens the user protocol page on top of the guide page, using the guide's activity and page as
 * its parent.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final GuidePage owner;

    ProtocolClickListener(GuidePage o) {
        this.owner = o;
    }

    @Override
    public void onClick(View paramView) {
        UserProtocolPage userProtocolPage = new UserProtocolPage(
                owner.activity, owner.self);
        userProtocolPage.pushSelf();
    }
}
