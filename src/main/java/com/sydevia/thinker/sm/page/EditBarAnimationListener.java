package com.sydevia.thinker.sm.page;

import android.view.animation.Animation;

/**
 * When the edit bar slides in or out, the list's select mode follows the page's edit mode.
 */
class EditBarAnimationListener implements Animation.AnimationListener {
	final FavoritePage page;

	EditBarAnimationListener(FavoritePage page) {
		this.page = page;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		page.adapter.setSelectMode(page.editMode);
		page.adapter.notifyDataSetChanged();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
