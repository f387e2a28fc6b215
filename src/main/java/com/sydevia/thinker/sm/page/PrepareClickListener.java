/*
 * Debounces clicks on a BasePage view and calls onPrepare only when more than 300 ms have passed
 * since the previous click.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class PrepareClickListener implements View.OnClickListener {
   final BasePage owner;

   PrepareClickListener(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      long now = System.currentTimeMillis();
      // clicks repeated within 300 ms are ignored
      if(now - this.owner.endTime > 300L) {
         this.owner.onPrepare();
      }

      // Set even for ignored clicks, so every tap restarts the window.
      this.owner.endTime = now;
   }
}
