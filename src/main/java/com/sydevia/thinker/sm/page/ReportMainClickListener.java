/*
 * Handler for taps on the dialog's main area: once the show animation has finished, a tap hides
 * the dialog without sending a report.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportMainClickListener implements View.OnClickListener {
	final ReportDialog owner;

	ReportMainClickListener(ReportDialog reportdialog) {
		owner = reportdialog;
	}

	public void onClick(View view) {
		if (owner.animating) {
			return;
		} else {
			owner.hideWithAnimation();
			return;
		}
	}
}
