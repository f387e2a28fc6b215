/*
 * Selects detail mode (mode 1) in ReadModeGuideDialog without saving it: it swaps both preview
 * images so detail shows as pressed and recolors the labels; BeginReadClickListener applies the
 * choice.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;

class DetailModeClickListener implements View.OnClickListener {
   final ReadModeGuideDialog owner;

   DetailModeClickListener(ReadModeGuideDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.owner.mode = 1;
      this.owner.simpleImage.setImageResource(R.drawable.simplelist_mode_image);
      this.owner.detailImage.setImageResource(R.drawable.detaillist_mode_image_pressed);
      // These are the selected and unselected label colors, used the other way round in
      // SimpleModeClickListener.
      this.owner.detailText.setTextColor(-908800);
      this.owner.simpleText.setTextColor(-6842473);
   }
}
