/*
 * On click, opens a UserProtocolPage built with the AboutPage's activity and parent page, and
 * pushes it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class OpenPageClickListener implements View.OnClickListener {
	final AboutPage owner;

	OpenPageClickListener(AboutPage owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		UserProtocolPage page = new UserProtocolPage(owner.activity, owner.parentPage);
		page.pushSelf();
	}

}
