/*
 * Debounces taps on a BasePage view, calling onPrepare only when more than 300 ms have passed
 * since the previous tap.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class AltPrepareClickListener implements View.OnClickListener {
   final BasePage owner;

   AltPrepareClickListener(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      long now = System.currentTimeMillis();
      // clicks repeated within 300 ms are ignored
      if(now - this.owner.endTime > 300L) {
         this.owner.onPrepare();
      }

      // Updated on ignored taps too, so taps arriving every 200 ms never fire.
      this.owner.endTime = now;
   }
}
