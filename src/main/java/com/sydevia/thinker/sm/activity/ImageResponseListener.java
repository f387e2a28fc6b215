/*
 * Receives image downloads started by ImageActivity.requestImageDownload and puts each decoded
 * bitmap into the pager as full size. A result comes either as a path to a downloaded file or as a
 * GetFileResp carrying the bytes. Both branches map the request number back to a page index by
 * subtracting 1000 and drop results outside the pager. On success the pager is refreshed and the
 * spinner hidden.
 */
package com.sydevia.thinker.sm.activity;

import android.graphics.Bitmap;

import com.a.a.proto.GetFileResp;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.image.BitmapUtils;
import com.sydevia.thinker.sm.image.DecodeResult;
import com.sydevia.thinker.sm.image.DecodeStatus;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.FileUtils;
import com.sydevia.thinker.sm.util.StorageManager;

class ImageResponseListener implements ContentListener {
	final ImageActivity activity;

	ImageResponseListener(ImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int rate, int size) {
	}

	@Override
	public void onResult(long msgId, int subId, RequestType statusCode, Object obj) {
		// Only results with subId 0 are handled; all others are ignored.
		if (subId == 0) {
			try {
				Bitmap bitmap = null;
				if (obj instanceof String) {
					// For example, message 1002 gives index 2; numbers below 1000 give a negative
					// index and are dropped.
					int index = (int) msgId - 1000;
					if ((index < 0)
							|| (index >= this.activity.adapter.getCount())) {
						return;
					}

					String filename = (String) obj;
					ContentAttachment item = (ContentAttachment) this.activity.items
							.get(index);

					// The file is copied next to the cached sources as url + ".2" and decoded from
					// the copy. A failed copy or decode leaves the page and the spinner unchanged.
					filename = StorageManager.getInstance().getSrcPath()
							+ item.url + ".2";
					if (FileUtils.copyFile((String) obj, filename)) {
						DecodeResult result = BitmapUtils.decodeFile(filename,
								false);
						if (result.status == DecodeStatus.OK) {
							bitmap = result.bitmap;
							this.activity.adapter.setBitmap(index, bitmap, true);
							this.activity.adapter.notifyDataSetChanged();
							this.activity.hideLoading();
						}
					}
				} else {
					GetFileResp data = (GetFileResp) obj;
					byte[] buffer = data.getData().toByteArray();

					int index = (int) msgId - 1000;
					// Decoding runs before the index check, so an out-of-range result is still
					// decoded before it is dropped.
					DecodeResult result = BitmapUtils.decode(buffer);
					if (result.status != DecodeStatus.OK
							|| index < 0
							|| index >= this.activity.adapter.getCount()) {
						return;
					}

					ContentAttachment item = (ContentAttachment) this.activity.items
							.get(index);
					bitmap = result.bitmap;
					this.activity.adapter.setBitmap(index, bitmap, true);
					this.activity.adapter.notifyDataSetChanged();
					this.activity.hideLoading();
				}
			} catch (OutOfMemoryError ex) {
				// Out of memory still hides the spinner, so it does not stay up after this
				// failure.
				AppUtils.logDebug("ImageActivity.response", ex.toString());

				this.activity.hideLoading();
			}
		}
	}
}
