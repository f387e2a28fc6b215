/*
 * Toggles the day/night flag AppSettings.instance.vip on each tap and updates the mode label and
 * icon to match. It then reapplies themes to the menu and any open sub-page. Finally it asks the
 * activity to reset unless the open sub-page is a Main page.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;

class ModeClickListener implements View.OnClickListener {
	final MenuPage owner;

	ModeClickListener(MenuPage menuPage) {
		super();
		owner = menuPage;
	}

	@Override
	public void onClick(View v) {
		AppSettings.instance.vip = !AppSettings.instance.vip;

		// Day resources show when vip is true and night resources when it is false, the same
		// mapping bindViews uses.
		if (AppSettings.instance.vip) {
			owner.modeText.setText(R.string.menu_mode_day);
			owner.modeIcon.setImageResource(R.drawable.menu_mode_day);
		} else {
			owner.modeText.setText(R.string.menu_mode_night);
			owner.modeIcon.setImageResource(R.drawable.menu_mode_night);
		}
		
		owner.applyTheme();
		
		// The sub-page has its own bound styles, so the menu's applyTheme alone would leave it in
		// the old theme.
		if(owner.subPage != null){
			owner.subPage.applyTheme();
		}

		// resetAndCheck runs when there is no sub-page or when the sub-page's type is anything
		// other than Main.
		if ((owner.subPage == null) || (owner.subPage.getPageType() != PageType.Main)) {
			owner.activity.resetAndCheck();
		}
	}
}
