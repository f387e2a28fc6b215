/*
 * Toggles the favorite state of ReplyMoreDialog's item in InteractCache, closes the menu, tells
 * the page's comment panel the new state and shows the owner's toast text.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.util.AppUtils;

class CollectClickListener implements View.OnClickListener {
   final ReplyMoreDialog owner;

   CollectClickListener(ReplyMoreDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      // Taps are ignored until the menu's enter animation has finished.
      if(!this.owner.animating) {
         InteractCache.instance.toggleFavorite(this.owner.id, this.owner.kind, false);
         this.owner.dismissWithAnimation();
         // favorited is the state read when the dialog was built, so the panel receives the
         // opposite of it, which is the state after the toggle.
         if(this.owner.favorited) {
            this.owner.page.notifyCommentPanel(false);
         } else {
            this.owner.page.notifyCommentPanel(true);
         }

         AppUtils.showShortToast(this.owner.favoriteText);
      }

   }
}
