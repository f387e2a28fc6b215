/*
 * Supplies one PhotoView per image to the pager from an array of ImageItem slots that
 * ImageLoadTask and ImageResponseListener fill through setBitmap. Empty slots show a shared square
 * placeholder; filled slots show their bitmap and allow zoom only when it is full size. Created
 * views are recorded in the activity's photoViews so the listeners can reset zoom, and destroyed
 * views are cleared from it. Every position is reported as changed, so each notifyDataSetChanged
 * rebuilds the visible pages with the latest bitmaps.
 */
package com.sydevia.thinker.sm.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.image.BitmapUtils;
import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.util.AppUtils;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter extends PagerAdapter {
	final ImageActivity activity;
	/**
	 * Fixed at construction; setBitmap ignores indexes outside 0..count-1.
	 */
	private int count = 0;

	private ImageItem[] items = null;
	/**
	 * Built lazily once and shared by all empty pages.
	 */
	private Bitmap defaultBitmap = null;

	public ImagePagerAdapter(ImageActivity activity, int count) {
		this.activity = activity;
		this.count = count;

		this.items = new ImageItem[this.count];
	}

	public View createPage(ViewGroup container, int position) {
		PhotoView view = new PhotoView(container.getContext());
		view.setOnViewTapListener(new ImageTapListener(this));
		ImageItem item = null;
		if ((this.items != null) && (this.items[position] != null)) {
			item = this.items[position];
			if (item.fullSize)
				view.setZoomable(true);
			else
				view.setZoomable(false);
			view.setImageBitmap(item.bitmap);
			// -1 is MATCH_PARENT, so a loaded image fills the pager.
			container.addView(view, -1, -1);
		} else {
			if (this.defaultBitmap == null) {
				// Square placeholder 30 px narrower than the screen; for example, 690 x 690 on a
				// 720 px wide screen.
				int width = AppUtils.getCachedScreenWidth() - 30;
				this.defaultBitmap = BitmapUtils.createPlaceholder(width, width,
						R.drawable.detail_def_img);
			}
			view.setImageBitmap(defaultBitmap);
			// The placeholder view is added at 100 x 100 px.
			container.addView(view, 100, 100);
			view.setZoomable(false);
		}
		// Lets the pager take the swipe when the image is panned to its edge.
		view.setAllowParentInterceptOnEdge(true);
		if (this.activity.photoViews != null) {
			this.activity.photoViews[position] = view;
		}
		return view;
	}

	public void recycleBitmaps() {
		try {
			if (this.items != null)
				for (int i = 0; i < this.items.length; i++)
					if (this.items[i] != null && this.items[i].bitmap != null) {
						// Each recycled bitmap also removes the level 2 cache entry for its url.
						// Any exception ends the pass without being reported.
						this.items[i].bitmap.recycle();
						this.items[i].bitmap = null;

						ContentAttachment item = (ContentAttachment) this.activity.items
								.get(i);
						if (item != null)
							ImageCache.instance.remove(item.url, 2);
					}
		} catch (Exception ex) {
		}
	}

	public void setBitmap(int index, Bitmap bitmap, boolean fullSize) {
		if ((index >= 0) && (index < this.count)) {
			// Replaces the slot with a new item rather than updating it; the change shows only
			// after notifyDataSetChanged.
			ImageItem item = new ImageItem(this.activity);
			item.bitmap = bitmap;
			item.fullSize = fullSize;

			this.items[index] = item;
		}
	}

	public boolean isLoaded(int position) {
		boolean loaded = false;
		if ((this.items != null) && (this.items[position] != null)) {
			// A preview counts as not loaded; only a full-size bitmap returns true.
			loaded = this.items[position].fullSize;
		}
		return loaded;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

		if (this.activity.photoViews != null)
			this.activity.photoViews[position] = null;
	}

	@Override
	public int getCount() {
		return this.count;
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is POSITION_NONE, so the pager destroys and recreates every page on
		// notifyDataSetChanged.
		return -2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = createPage(container, position);
		return view;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (View) arg1;
	}
}
