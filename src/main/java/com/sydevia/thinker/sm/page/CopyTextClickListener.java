/*
 * Copies a fixed text to the system clipboard when clicked and confirms the copy with a long
 * toast.
 */
package com.sydevia.thinker.sm.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.util.AppUtils;

class CopyTextClickListener implements View.OnClickListener {
   final ClientInfoDialog owner;
   final MainActivity activity;
   final String text;

   CopyTextClickListener(ClientInfoDialog owner, MainActivity activity, String text) {
      this.owner = owner;
      this.activity = activity;
      this.text = text;
   }

   @Override
   public void onClick(View view) {
      // The clipboard service is looked up through the activity; the "sys-msg" label only
      // describes the clip, and the text is what gets pasted.
      ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService("clipboard");
      ClipData clip = ClipData.newPlainText("sys-msg", this.text);
      clipboard.setPrimaryClip(clip);
      AppUtils.showLongToast("已经复制到剪贴板");
   }
}
