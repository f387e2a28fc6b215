/*
 * Click handler that closes the Dialog held in the given ClientInfoDialog's dialog field whenever
 * its view is tapped.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final ClientInfoDialog dialogHolder;
	DismissClickListener(ClientInfoDialog dialog) {
		dialogHolder = dialog;
	}
	@Override
	public void onClick(View v) {
		dialogHolder.dialog.dismiss();
	}
}
