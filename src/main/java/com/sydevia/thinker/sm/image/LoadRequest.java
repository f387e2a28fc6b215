package com.sydevia.thinker.sm.image;

import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.DefaultImageView;
import com.sydevia.thinker.sm.view.SmImageView;

import java.util.ArrayList;

/**
 * One image to load and the view it goes to; kind 0 an AlphaImageView, 1 a slot of an
 * SmImageView, 2 a DefaultImageView.
 */
class LoadRequest {
	final ImageLoader owner;
	public int kind;
	public long contentId;
	public String url;
	public int placeholder;
	public int sizeType;
	public int width;
	public int height;
	public int index;
	public ArrayList urls;
	public AlphaImageView alphaView;
	public DefaultImageView defaultView;
	public SmImageView smView;

	LoadRequest(ImageLoader owner) {
		this.owner = owner;
	}
}
