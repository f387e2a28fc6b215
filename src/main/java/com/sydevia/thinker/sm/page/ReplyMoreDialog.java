/*
 * Shows an animated action menu for one item, identified by id and kind, with favorite,
 * not-interested and cancel actions. buildView inflates the layout and attaches a listener to each
 * action and to the background. It applies the night drawables and darker colors when
 * AppSettings.instance.vip is true, and labels the favorite action from InteractCache. animating
 * starts true and only ReplyMoreShowListener clears it, when the enter animation ends, so every
 * listener ignores taps until showWithAnimation has played. dismissWithAnimation plays the exit
 * animations, and ReplyMoreDismissListener dismisses the dialog when they end.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.model.InteractCache;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ReplyMoreDialog {
   Dialog dialog = null;
   DetailPage page = null;
   private WeakReference activityRef = null;
   /**
    * id and kind identify the item in InteractCache; CollectClickListener also reads them.
    */
   long id = 0L;
   int kind = 1;
   private View replayMain;
   private RelativeLayout replayLayout;
   private LinearLayout replyMoreBg;
   private TextView collectView;
   private TextView uninterestView;
   private final Article article = null;
   private final TextView hintView = null;
   private final ImageView iconView = null;
   /**
    * Toast text for the next collect tap; setFavoriteState switches it between the added and
    * removed messages.
    */
   String favoriteText = "已收藏";
   private final Integer lock = new Integer(0);
   private int position = 0;
   /**
    * Favorite state read at build time; it stays false when InteractCache has no entry.
    */
   boolean favorited = false;
   private final boolean enabled;
   private final LinkedList pending = new LinkedList();
   private MainActivity activity;
   /**
    * Starts true so taps are ignored before and during the enter animation.
    */
   boolean animating = true;

   /**
    * buildView runs last, after id and kind are set, because it queries InteractCache with them.
    */
   public ReplyMoreDialog(MainActivity activity, long id, DetailPage page, int kind, int position) {
      this.id = id;
      this.position = position;
      this.page = page;
      this.enabled = true;
      this.activity = activity;
      this.kind = kind;
      this.activityRef = new WeakReference(activity);
      this.dialog = new Dialog(activity, R.style.ShareWindow);
      this.dialog.setContentView(this.buildView());
   }

   /**
    * Shows the cancel-favorite label when the item is already a favorite, otherwise the favorite
    * label, and sets the matching toast text.
    */
   private void setFavoriteState(boolean isFavorite, int count, TextView view) {
      if(isFavorite) {
         view.setText(R.string.cancel_collect);
         this.favoriteText = "已取消收藏";
      } else {
         this.favoriteText = "已收藏";
         view.setText(R.string.favorite);
      }

   }

   private View buildView() {
      View view = View.inflate(BriefMsgApplication.getAppContext(), R.layout.reply_more, null);
      TextView cancelView = (TextView)view.findViewById(R.id.cancel);
      this.replyMoreBg = (LinearLayout)view.findViewById(R.id.reply_more_bg);
      this.replayLayout = (RelativeLayout)view.findViewById(R.id.replay);
      cancelView.setOnClickListener(new ReplyMoreCancelClickListener(this));
      this.collectView = (TextView)view.findViewById(R.id.collect);
      this.collectView.setOnClickListener(new CollectClickListener(this));
      this.uninterestView = (TextView)view.findViewById(R.id.uninterest);
      this.uninterestView.setOnClickListener(new UninterestClickListener(this));
      this.replayMain = view.findViewById(R.id.replay_main);
      this.replayMain.setOnClickListener(new ReplyMoreBackgroundClickListener(this));
      if(AppSettings.instance.vip) {
         cancelView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         cancelView.setTextColor(-8639200);
         this.collectView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         this.collectView.setTextColor(-8618884);
         this.uninterestView.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
         this.uninterestView.setTextColor(-8618884);
         view.findViewById(R.id.hr1).setBackgroundColor(-14606047);
         view.findViewById(R.id.hr2).setBackgroundColor(-13882324);
      }

      // A null result keeps the default favorite label and leaves favorited false.
      Pair favoriteState = InteractCache.instance.favoriteState(this.id, this.kind);
      if(favoriteState != null) {
         this.setFavoriteState(((Boolean)favoriteState.first).booleanValue(), ((Integer)favoriteState.second).intValue(), this.collectView);
         this.favorited = ((Boolean)favoriteState.first).booleanValue();
      }

      return view;
   }

   /**
    * The dialog itself is closed only by ReplyMoreDismissListener when the out animation ends, so
    * the menu stays visible while it plays.
    */
   public void dismissWithAnimation() {
      Animation outAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.replay_out);
      Animation backOutAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.reply_back_out);
      this.replayLayout.startAnimation(outAnimation);
      this.replyMoreBg.startAnimation(backOutAnimation);
      outAnimation.setAnimationListener(new ReplyMoreDismissListener(this));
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
      // Only the foreground animation drives animating; the background animation runs alongside it
      // without a listener.
      inAnimation.setAnimationListener(new ReplyMoreShowListener(this));
      this.replayLayout.startAnimation(inAnimation);
   }
}
