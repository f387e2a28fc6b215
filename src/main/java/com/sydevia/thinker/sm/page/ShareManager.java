/*
 * Singleton holding share and follow helpers. Follow state is cached in memory per content id, and
 * each change is also queued to MessageCache as a Follow sync task. Lookups fall back to
 * MessageCache when no entry is cached. The remaining methods build share text and URLs and pick a
 * share image, using a bundled icon when no cached bitmap is available.
 */
package com.sydevia.thinker.sm.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.image.BitmapUtils;
import com.sydevia.thinker.sm.image.DecodeResult;
import com.sydevia.thinker.sm.image.ImageCache;
import com.sydevia.thinker.sm.model.ContentAttachment;

import java.util.Hashtable;

public class ShareManager {
      public static ShareManager instance = new ShareManager();
      /**
       * Hashtable rejects null keys, which is why isFollowed checks for null first. setFollowed
       * with a null id throws NullPointerException.
       */
      private Hashtable flags = new Hashtable();
      private final ContentListener callback = new ShareCallback(this);

      private ShareManager() {
      }

      /**
       * The follow status travels in the task's retryCount field: 1 for follow and -1 for
       * unfollow.
       */
      private void sendFollowStatus(String contentId, int status) {
            SyncTask task = new SyncTask();
            task.retryCount = status;
            task.payload = contentId;
            task.command = Command.Follow;
            MessageCache.instance.enqueue(task);
      }

      /**
       * For example, an attachment with id 7 and url p.jpg gives the share base URL followed by
       * ?id=7&name=p.jpg&z=x. A null attachment returns a fixed image address.
       */
      public String buildShareUrl(ContentAttachment attachment) {
            return attachment != null ? BitmapUtils.getShareBaseUrl() + "?id=" + attachment.id + "&name=" + attachment.url + "&z=x" : "http://www.sharehost.example:18080//images/share_icon.png";
      }

      /**
       * For example, tags a, brief b and link L give 【a】 bL, with nothing separating the brief
       * from the link.
       */
      public String formatShareTitle(String tags, String brief, String link) {
            return (new StringBuffer()).append("【").append(tags).append("】 ").append(brief).append(link).toString();
      }

      public void setFollowed(String contentId, boolean follow) {
            this.flags.put(contentId, follow);
            this.sendFollowStatus(contentId, follow ? 1 : -1);
      }

      public boolean isFollowed(String contentId) {
            if (contentId == null) {
                  return false;
            } else {
                  Boolean flag1 = (Boolean)this.flags.get(contentId);
                  if (flag1 == null) {
                        // A value read from MessageCache is not stored in flags, so every miss
                        // asks MessageCache again.
                        flag1 = MessageCache.instance.hasFlag(contentId);
                  }

                  return flag1.booleanValue();
            }
      }

      /**
       * Uses the cached decode of the attachment URL when it holds a bitmap. Otherwise it decodes
       * the bundled share_icon resource, and does so on every such call.
       */
      public Bitmap loadShareBitmap(ContentAttachment attach) {
            if (attach != null) {
                  DecodeResult r = ImageCache.instance.get(attach.url, 1);
                  if (r.bitmap != null) {
                        return r.bitmap;
                  }
            }

            return BitmapFactory.decodeResource(BriefMsgApplication.getAppContext().getResources(), R.drawable.share_icon);
      }
}
