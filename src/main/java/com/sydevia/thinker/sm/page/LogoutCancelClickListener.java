/*
 * Closes the logout window from the cancel button once the entrance animation has finished. It
 * also ends the logout page statistic begun in show().
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.tencent.stat.StatService;

class LogoutCancelClickListener implements View.OnClickListener {

    LogoutCancelClickListener(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.animating) {
            owner.hide();
            StatService.trackEndPage(owner.activity, "logout");
        }

    }

    final LogoutWindow owner;

}
