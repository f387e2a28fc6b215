/*
 * Report-reason click handler: ignored during the dialog's entrance animation, otherwise sends
 * report type 3 and then hides the dialog.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportSceneListener implements View.OnClickListener {
    final ReportDialog owner;

    ReportSceneListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onClick(View view) {
        if (owner.animating) {
            return;
        } else {
            owner.sendReport(3);
            return;
        }
    }
}
