/*
 * Fills the image pager from the cache, then shows the chosen page. For each image it uses the
 * full-size cached bitmap when present. Otherwise it shows any smaller cached version as a
 * non-zoomable preview and asks for a download. After the loop it refreshes the pager, sets the
 * dot count and moves to the starting index.
 */
package com.sydevia.thinker.sm.activity;

import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.image.DecodeResult;
import com.sydevia.thinker.sm.image.DecodeStatus;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.util.AppUtils;

class ImageLoadTask implements Runnable {
	final ImageActivity activity;

	ImageLoadTask(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.items == null || this.activity.items.size() == 0) {
			return;
		}
		
		for (int i = 0; i < this.activity.items.size(); i++) {
			try {
				DecodeResult result = ImageCache.instance.get(((ContentAttachment) this.activity.items
						.get(i)).url, 2);
				// Level 2 is the full-size copy. Level 1 is only a fallback preview marked not
				// full size, so isLoaded still reports false for it.
				if (result.status != DecodeStatus.OK) {
					DecodeResult oresult = ImageCache.instance.get(((ContentAttachment) this.activity.items.get(i)).url, 1);
					if (oresult.status == DecodeStatus.OK) {
						this.activity.adapter.setBitmap(i, oresult.bitmap, false);
					}
					
					//请求图片显示
					if (i == 0) {
						// Only the first image schedules the spinner. The 150 ms delay lets a fast
						// download make index 0 full size first, in which case ShowLoadingTask
						// does nothing.
						this.activity.handler.postDelayed(this.activity.showLoadingTask,
								150L);
					}
					
					//请求号为序号加1000
					this.activity.requestImageDownload(
							((ContentAttachment) this.activity.items.get(i)).size,
							((ContentAttachment) this.activity.items.get(i)).kind,
							((ContentAttachment) this.activity.items.get(i)).url, i
									+ 1000);
				} else {
					this.activity.adapter.setBitmap(i, result.bitmap, true);
				}
			} catch (OutOfMemoryError ex) {
				// An out-of-memory error only skips this image; the loop goes on with the rest.
				AppUtils.logDebug("ImageActivity.load imge", ex.toString());
			}
		}
		
		this.activity.adapter.notifyDataSetChanged();
		this.activity.dotSelector.setDotCount(this.activity.items.size());
		this.activity.dotSelector.select(this.activity.currentIndex);
		if (this.activity.photoViews != null
				&& this.activity.photoViews[this.activity.currentIndex] != null) {
			this.activity.photoViews[this.activity.currentIndex].setScale(1.0F, true);
		}
		this.activity.viewPager.setCurrentItem(this.activity.currentIndex);
	}
}
