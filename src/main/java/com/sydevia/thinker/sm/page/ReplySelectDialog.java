/*
 * Shows an animated menu for one target with reply, report and cancel actions. buildView inflates
 * the layout and wires ReplyClickListener, ReportClickListener and the background and cancel
 * listeners. It applies the night drawables and darker colors when AppSettings.instance.vip is
 * true. Those listeners read id, targetId, relateId, type and toComment to build a CommentPage,
 * LoginWindow or ReportDialog. animating starts true and only ReplySelectShowListener clears it,
 * when the enter animation ends, so taps are ignored until showWithAnimation has played.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;

import java.lang.ref.WeakReference;

public class ReplySelectDialog {
   private RelativeLayout replySelectLayout;
   private LinearLayout replyMoreBg;
   private View replyMain;
   Dialog dialog = null;
   BasePage page = null;
   /**
    * Activity handed to the pages and windows opened from this menu; the listeners fetch it when
    * clicked.
    */
   WeakReference activityRef = null;
   long id = 0L;
   long targetId;
   long relateId;
   /**
    * clickTime and lastClickTime let ReportClickListener drop report taps within 300 ms of the
    * last accepted one.
    */
   long clickTime;
   boolean toComment;
   int type;
   boolean animating = true;
   long lastClickTime = 0L;
   private MainActivity activity;

   /**
    * buildView runs before the ids are stored, which works because it only creates listeners that
    * read these fields when clicked.
    */
   public ReplySelectDialog(MainActivity activity, long id, long relateId, long targetId, BasePage page, int type) {
      this.activityRef = new WeakReference(activity);
      this.dialog = new Dialog(activity, R.style.ShareWindow);
      this.activity = activity;
      this.dialog.setContentView(this.buildView());
      this.id = id;
      this.relateId = relateId;
      this.targetId = targetId;
      this.page = page;
      // Set to true here, so by default replies use CommentTarget.TOCOMMENT.
      this.toComment = true;
      this.type = type;
   }

   private View buildView() {
      View view = View.inflate(BriefMsgApplication.getAppContext(), R.layout.reply_select, null);
      TextView replyView = (TextView)view.findViewById(R.id.reply);
      this.replySelectLayout = (RelativeLayout)view.findViewById(R.id.reply_select);
      this.replyMoreBg = (LinearLayout)view.findViewById(R.id.reply_more_bg);
      replyView.setOnClickListener(new ReplyClickListener(this));
      TextView reportView = (TextView)view.findViewById(R.id.zb);
      reportView.setOnClickListener(new ReportClickListener(this));
      this.replyMain = view.findViewById(R.id.replay_main);
      this.replyMain.setOnClickListener(new ReplySelectBackgroundClickListener(this));
      TextView cancelView = (TextView)view.findViewById(R.id.cancel_reply_selector);
      cancelView.setOnClickListener(new ReplySelectCancelClickListener(this));
      if(AppSettings.instance.vip) {
         cancelView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         cancelView.setTextColor(-8639200);
         replyView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         replyView.setTextColor(-8618884);
         reportView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         reportView.setTextColor(-8618884);
         view.findViewById(R.id.hr1).setBackgroundColor(-14606047);
         view.findViewById(R.id.hr2).setBackgroundColor(-13882324);
      }

      return view;
   }

   /**
    * The dialog is closed by ReplySelectDismissListener when this out animation ends, so the menu
    * stays visible while it plays.
    */
   public void dismissWithAnimation() {
      Animation outAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.replay_out);
      this.replySelectLayout.startAnimation(outAnimation);
      AnimationUtils.loadAnimation(this.activity, R.anim.reply_back_out);
      outAnimation.setAnimationListener(new ReplySelectDismissListener(this));
   }

   public void showWithAnimation() {
      // The dialog is shown first so its views are on screen when the animations start.
      this.dialog.show();
      Animation backInAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.reply_back_in);
      this.replyMoreBg.startAnimation(backInAnimation);
      Animation inAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.replay_in);
      inAnimation.setInterpolator(new DecelerateInterpolator(3.0F));
      // setFillAfter keeps the menu at the animation's end position instead of snapping back.
      inAnimation.setFillAfter(true);
      inAnimation.setAnimationListener(new ReplySelectShowListener(this));
      this.replySelectLayout.startAnimation(inAnimation);
   }
}
