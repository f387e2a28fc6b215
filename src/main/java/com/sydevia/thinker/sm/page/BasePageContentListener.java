/*
 * Relays content-loading callbacks to a BasePage: progress drives its loading bar, and results are
 * passed unchanged to onCacheEvent.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.RequestType;

class BasePageContentListener implements ContentListener {
   final BasePage owner;

   BasePageContentListener(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void onProgress(int type, int progress) {
      // The bar may be null, and then progress is dropped; the type argument is not consulted.
      if(null != this.owner.loadingBar) {
         this.owner.loadingBar.setProgress(progress);
         // Hides the bar once progress reaches 99 or more.
         if(progress > 98) {
            this.owner.loadingBar.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public void onResult(long id, int code, RequestType result, Object extra) {
      this.owner.onCacheEvent(id, code, result, extra);
   }
}
