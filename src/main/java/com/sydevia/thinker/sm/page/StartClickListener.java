/*
 * While agreement is given, a click builds the main page, calls navigateTo with the guide as
 * origin, records that the splash was shown, and installs the main page as the activity's page
 * manager. Otherwise the click does nothing.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.cache.AppPrefs;

class StartClickListener implements View.OnClickListener {
    final GuidePage owner;

    StartClickListener(GuidePage o) {
        this.owner = o;
    }

    @Override
    public void onClick(View paramView) {
        if (owner.agreed) {
            MainPage page = new MainPage(owner.activity);
            page.navigateTo(owner);

            AppPrefs.instance.setSplashShown();

            owner.activity.setPageManager(page);
        }
    }
}
