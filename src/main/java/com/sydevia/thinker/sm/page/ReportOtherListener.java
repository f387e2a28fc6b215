/*
 * Report-reason click handler: does nothing while the dialog animates in, otherwise sends report
 * type 5 and hides the dialog.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportOtherListener implements View.OnClickListener {
    final ReportDialog owner;

    ReportOtherListener(ReportDialog reportdialog) {
        owner = reportdialog;
    }

    public void onClick(View view) {
        if (owner.animating) {
            return;
        } else {
            owner.sendReport(5);
            return;
        }
    }
}
