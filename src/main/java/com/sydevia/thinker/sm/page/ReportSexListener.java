/*
 * Report-reason click handler: ignored while the dialog is animating in, otherwise sends report
 * type 2, which also hides the dialog.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportSexListener implements View.OnClickListener {
    final ReportDialog owner;

    ReportSexListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onClick(View view) {
        if (owner.animating) {
            return;
        } else {
            owner.sendReport(2);
            return;
        }
    }
}
