/*
 * Builds a dialog that lets the user choose a list layout before reading. buildView inflates the
 * layout, sizes the two preview images to fit side by side, and wires three listeners.
 * SimpleModeClickListener and DetailModeClickListener write mode and restyle the previews.
 * BeginReadClickListener reads mode, stores and reloads only for mode 1, and dismisses. mode
 * starts at 2, so confirming without a choice leaves the stored layout setting unchanged.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.util.AppUtils;

public class ReadModeGuideDialog {
   ImageView simpleImage;
   ImageView detailImage;
   TextView simpleText;
   TextView detailText;
   private LinearLayout beginReadLayout;
   Dialog dialog = null;
   MainPage page = null;
   /**
    * Selected layout: 1 is set by the detail listener and 2 by the simple listener;
    * BeginReadClickListener reads it.
    */
   int mode = 2;
   private int itemWidth = 0;
   private int itemHeight = 0;
   /**
    * Height-to-width ratio of each preview image, about 5:3.
    */
   private float ratio = 1.6666666F;

   /**
    * page is assigned after buildView, which works because the listeners read it only when
    * clicked.
    */
   public ReadModeGuideDialog(MainPage page) {
      this.dialog = new Dialog(page.getActivity(), R.style.ShareWindow);
      this.dialog.setContentView(this.buildView());
      this.page = page;
   }

   private View buildView() {
      View view = View.inflate(BriefMsgApplication.getAppContext(), R.layout.read_mod_guid, null);
      // Screen width minus 20 dp, 10 dp and 20 dp on each side (100 dp in all), halved; for
      // example 1080 px at 3x density gives (1080 - 300) / 2 = 390 px.
      this.itemWidth = (AppUtils.getCachedScreenWidth() - AppUtils.dipToPx(BriefMsgApplication.getAppContext(), 20.0F) * 2 - AppUtils.dipToPx(BriefMsgApplication.getAppContext(), 10.0F) * 2 - AppUtils.dipToPx(BriefMsgApplication.getAppContext(), 20.0F) * 2) / 2;
      // The cast truncates, so a width of 390 px gives a height of 650 px.
      this.itemHeight = (int)(this.itemWidth * this.ratio);
      RelativeLayout simpleModeLayout = (RelativeLayout)view.findViewById(R.id.simpleMode_layout);
      RelativeLayout detailModeLayout = (RelativeLayout)view.findViewById(R.id.detailMode_layout);
      Button beginReadButton = (Button)view.findViewById(R.id.beginReadButton);
      this.simpleImage = (ImageView)view.findViewById(R.id.simpleListModeImage);
      this.detailImage = (ImageView)view.findViewById(R.id.detailListModeImage);
      this.simpleText = (TextView)view.findViewById(R.id.simple_text);
      this.detailText = (TextView)view.findViewById(R.id.detail_text);
      this.beginReadLayout = (LinearLayout)view.findViewById(R.id.beginReadLayout);
      ViewGroup.LayoutParams simpleParams = this.simpleImage.getLayoutParams();
      simpleParams.width = this.itemWidth;
      simpleParams.height = this.itemHeight;
      this.simpleImage.setLayoutParams(simpleParams);
      ViewGroup.LayoutParams detailParams = this.detailImage.getLayoutParams();
      detailParams.width = this.itemWidth;
      detailParams.height = this.itemHeight;
      this.detailImage.setLayoutParams(detailParams);
      this.beginReadLayout.getLayoutParams();
      simpleModeLayout.setOnClickListener(new SimpleModeClickListener(this));
      detailModeLayout.setOnClickListener(new DetailModeClickListener(this));
      beginReadButton.setOnClickListener(new BeginReadClickListener(this));
      return view;
   }

   public void show() {
      this.dialog.show();
   }
}
