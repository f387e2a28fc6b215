/*
 * Closes the owning BasePage through closePage on any click.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
   final BasePage owner;

   CloseClickListener(BasePage owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.owner.closePage();
   }
}
