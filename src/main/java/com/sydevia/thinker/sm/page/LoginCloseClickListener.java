/*
 * Handles a tap on the login backdrop. It starts exit animations on the backdrop and on all three
 * platform buttons, hides the tips and ends the login page statistic.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.tencent.stat.StatService;

class LoginCloseClickListener implements View.OnClickListener {

    LoginCloseClickListener(LoginWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Ignored while the entrance animation is running (busy) or a close is already under way,
        // so the exit animations are never restarted mid-flight.
        if (!owner.busy && !owner.closing) {
            owner.closing = true;
            owner.loginMain.startAnimation(owner.backOutAnim);
            owner.loginTips.setVisibility(View.GONE);
            owner.wxLogin.startAnimation(owner.wxOutAnim);
            owner.qqLogin.startAnimation(owner.qqOutAnim);
            owner.weiboLogin.startAnimation(owner.weiboOutAnim);
            StatService.trackEndPage(owner.activity, "login");
        }

    }

    final LoginWindow owner;

}
