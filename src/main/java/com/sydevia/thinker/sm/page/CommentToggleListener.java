/*
 * Switches the comment area between its states.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.webview.AccountManager;

class CommentToggleListener implements View.OnClickListener {
    final DetailPage page;
    CommentToggleListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View v) {
        // When the input is already showing, the tap needs a valid account, and without one the
        // login window opens.
        if (page.commentInput.getVisibility() == View.VISIBLE) {
            if (AccountManager.instance.isValid()) page.reportContent();
            else new LoginWindow(page.activity, page.self2).show();
        } else {
            // When the input is hidden, the tap shows it, marks the bottom bar shown, animates it
            // and scrolls to the top of mdView.
            page.commentInput.setVisibility(View.VISIBLE);
            page.bottomBarShown = true;
            page.animateBottomBar(page.bottomBarShown);
            int top = page.mdView.getTop();
            page.scrollView.scrollTo(0, top);
        }
    }
}
