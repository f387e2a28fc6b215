package com.sydevia.thinker.sm.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the placeholder once it has faded out under the new image.
 */
class FadeOutListener implements Animation.AnimationListener {
	final AlphaImageView view;

	FadeOutListener(AlphaImageView view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.defaultImageView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
