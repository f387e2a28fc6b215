/*
 * Report-reason click handler: ignored while the dialog is animating in, otherwise sends report
 * type 1, which also hides the dialog.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportAdvListener implements View.OnClickListener {
    final ReportDialog owner;

    ReportAdvListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onClick(View view) {
        if (owner.animating) {
            return;
        } else {
            owner.sendReport(1);
            return;
        }
    }
}
