/*
 * Report-reason click handler: skipped while the dialog is animating in, otherwise sends report
 * type 4, which also hides the dialog.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportRumourListener implements View.OnClickListener {
    final ReportDialog owner;

    ReportRumourListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onClick(View view) {
        if (owner.animating) {
            return;
        } else {
            owner.sendReport(4);
            return;
        }
    }
}
