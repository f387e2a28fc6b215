/*
 * Receives image file responses and binds each decoded bitmap to the stick slot that requested it.
 * Only ids still present in pendingLoads are handled; removing the entry first means a repeated
 * result for the same id is ignored.
 */
package com.sydevia.thinker.sm.stick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.a.a.proto.GetFileResp;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.page.ContentListener;

class StickLoadCallback implements ContentListener {
    final StickHelper stickHelper;

    StickLoadCallback(StickHelper stickHelper) {
        this.stickHelper = stickHelper;
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onResult(long requestId, int returnCode, RequestType requestType, Object msg) {
        // Non-zero return codes are dropped, and the entry stays pending.
        if (returnCode == 0) {
            byte[] data = ((GetFileResp) msg).getData().toByteArray();
            Pair stickIndex = (Pair) this.stickHelper.pendingLoads.get(requestId);
            if (stickIndex != null) {
                this.stickHelper.pendingLoads.remove(requestId);
                Bitmap article = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Bytes that fail to decode are neither cached nor shown; a decoded bitmap is
                // cached under its image key, then the slot is set and pages are rebuilt.
                if (article != null) {
                    ImageCache.instance.put((String) stickIndex.second, article, 2);
                    this.stickHelper.adapter.setBitmap(((Integer) stickIndex.first).intValue(), article);
                    this.stickHelper.adapter.notifyDataSetChanged();
                }
            }
        }

    }
}
