/*
 * Cancel button handler: does nothing while the dialog is still animating in, otherwise hides it
 * with the exit animation.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ReportCancelListener implements View.OnClickListener {
	final ReportDialog owner;

	ReportCancelListener(ReportDialog reportdialog) {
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
