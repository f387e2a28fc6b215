/*
 * Runs page.reportContent when the account is valid, and otherwise opens the login window.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.webview.AccountManager;

class LoginCheckClickListener implements View.OnClickListener {
    final DetailPage page;

    LoginCheckClickListener(DetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (AccountManager.instance.isValid()) {
            page.reportContent();
        } else {
            new LoginWindow(page.activity, page.self2).show();
        }
    }
}
