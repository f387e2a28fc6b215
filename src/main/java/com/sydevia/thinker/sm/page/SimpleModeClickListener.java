/*
 * Selects simple mode (mode 2) in ReadModeGuideDialog without saving it: it swaps both preview
 * images so simple shows as pressed and recolors the labels; BeginReadClickListener applies the
 * choice.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.R;

class SimpleModeClickListener implements View.OnClickListener {
   final ReadModeGuideDialog owner;

   SimpleModeClickListener(ReadModeGuideDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      this.owner.mode = 2;
      this.owner.simpleImage.setImageResource(R.drawable.simplelist_mode_image_pressed);
      this.owner.detailImage.setImageResource(R.drawable.detaillist_mode_image);
      // These are the selected and unselected label colors, used the other way round in
      // DetailModeClickListener.
      this.owner.simpleText.setTextColor(-908800);
      this.owner.detailText.setTextColor(-6842473);
   }
}
