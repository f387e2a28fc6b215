/*
 * Back-view tap handler: once the entry animations have cleared busy, it starts the dialog's exit
 * animations, which end in dismissal.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class ShareLoginClickListener implements View.OnClickListener {

	final ShareDialog owner;
	ShareLoginClickListener(ShareDialog owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		//点击后执行动画，执行完毕后隐藏
		if (owner.busy)
			return;
		owner.animateOut();
	}
}
