/*
 * Builds a bottom-anchored share sheet with five share buttons and a back view, animates them in
 * on show and out on a back tap, and supplies the title, summary, attachment and link that each
 * button's click listener sends. Those listeners read shareInfo, source and the helpers here,
 * attach resultListener to a share helper and record the channel through reportShare. The busy
 * flag starts true and is cleared only when qzButton's entry animation ends, so every tap is
 * ignored until then. The dialog closes when friendOutAnim ends, after a share result, or right
 * after wbButton's share starts.
 */
package com.sydevia.thinker.sm.page;

import android.app.Dialog;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentConverter;
import com.sydevia.thinker.sm.model.ContentEntry;
import com.sydevia.thinker.sm.thirdsdk.AccountCallback;
import com.sydevia.thinker.sm.thirdsdk.AccountMode;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.thirdsdk.Platform;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.AppUtils;

import java.util.ArrayList;

public class ShareDialog implements AccountCallback {
	Dialog dialog = null;


	/**
	 * Chooses the analytics event prefix in reportShare (1 and 2 each pick their own prefix, any
	 * other value the default one) and, when it is 3, replaces the tip text.
	 */
	private int shareType = 0;
	TextView tipsView;

	//自定义的弹出框类
	public ShareDialog(MainActivity mainActivity, ShareInfo shareInfo, int shareType, BasePage callback, int source){

		// Several listeners dismiss this one Dialog through the package-visible field, so it must
		// stay the instance that was shown.
		dialog = new Dialog(mainActivity, R.style.ShareWindow);
		LayoutInflater factory = LayoutInflater
				.from(BriefMsgApplication.getAppContext());
		final View v = factory.inflate(R.layout.share_window, null);// 窗口布局
		dialog.setContentView(v);

		this.shareType = shareType;

		Window window;

		window = dialog.getWindow(); // 取得窗口属性
		window.getAttributes();

		window.setGravity(Gravity.BOTTOM);

		this.shareInfo = shareInfo;
		// The suffix is appended to the caller's ShareInfo object itself, so building a second
		// dialog from the same object appends it again; mode 2 listeners send this link as it now
		// stands.
		this.shareInfo.shareLink += "&appid=0";
		this.callback = callback;
		self = this;
		this.source = source;

		//动画初始化
		friendInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_in);
		// The overshoot interpolator carries each button past its end position before it settles
		// back; the durations set below grow from 350 ms for wxInAnim to 500 ms for wbInAnim, so
		// the buttons land one after another.
		overshoot = new OvershootInterpolator(1);
		friendInAnim.setInterpolator(overshoot);

		wxInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_in);
		overshoot = new OvershootInterpolator(1);
		wxInAnim.setInterpolator(overshoot);
		wxInAnim.setDuration(350);
		// inAnimListener is declared further down, but field initializers run before the
		// constructor body, so it already exists here; it shows the tip text again when this
		// animation ends.
		wxInAnim.setAnimationListener(inAnimListener);


		qqInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_in);
		overshoot = new OvershootInterpolator(1);
		qqInAnim.setInterpolator(overshoot);
		qqInAnim.setDuration(400);

		loginOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_back_out);
		loginInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_back_in);

		qzInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_in_bottom);
		// ShowLoginListener sets busy while this animation runs and clears it when it ends, which
		// is what enables every button after show().
		qzInAnim.setAnimationListener(new ShowLoginListener(this));
		qzInAnim.setInterpolator(overshoot);
		qzInAnim.setDuration(450);


		wbInAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_in_bottom);
		overshoot = new OvershootInterpolator(1);
		wbInAnim.setInterpolator(overshoot);
		wbInAnim.setDuration(500);

		friendOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_out);
		AnticipateInterpolator interpolator = new AnticipateInterpolator(1);
		friendOutAnim.setInterpolator(interpolator);
		// Only the friend button's exit animation carries the dismissing listener, so the dialog
		// closes when this particular animation ends.
		friendOutAnim.setAnimationListener(outAnimListener);
		friendOutAnim.setDuration(400);
		wxOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_out);
		wxOutAnim.setInterpolator(interpolator);
		wxOutAnim.setDuration(450);
		qqOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_out);
		qqOutAnim.setInterpolator(interpolator);
		qqOutAnim.setDuration(500);
		qzOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_out);
		qzOutAnim.setInterpolator(interpolator);
		qzOutAnim.setDuration(300);
		wbOutAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.share_item_out);
		wbOutAnim.setInterpolator(interpolator);
		wbOutAnim.setDuration(350);



		tipsView = (TextView)v.findViewById(R.id.share_tips);

		// Type 3 replaces the tip text; every other type keeps the text from the layout.
		if (shareType==3) {
			tipsView.setText("推荐给朋友");
		}

		qzButton = (ImageView)v.findViewById(R.id.share_qz);
		qzButton.setOnClickListener(new ShareQzoneClickListener(this, mainActivity));

		wbButton = (ImageView)v.findViewById(R.id.share_xl_wb);
		wbButton.setOnClickListener(new ShareWeiboClickListener(this, mainActivity));

		qqButton = (ImageView)v.findViewById(R.id.share_qq);
		qqButton.setOnClickListener(new ShareQqClickListener(this, mainActivity));

		friendButton = (ImageView)v.findViewById(R.id.share_friend);
		friendButton.setOnClickListener(new ShareWeixinFriendClickListener(this, mainActivity));

		wxButton = (ImageView)v.findViewById(R.id.share_wx);
		wxButton.setOnClickListener(new ShareWeixinClickListener(this, mainActivity));

		loginView = v.findViewById(R.id.share_login_main);
		loginView.setOnClickListener(new ShareLoginClickListener(this));

		// With the vip setting on, each of the five buttons switches to its alternative drawable.
		if (AppSettings.instance.vip) {
			qzButton.setImageResource(R.drawable.share_qz_x_night);
			wbButton.setImageResource(R.drawable.xl_web_login_night_selector);
			wxButton.setImageResource(R.drawable.share_wx_x_night);
			friendButton.setImageResource(R.drawable.share_friend_x_night);
			qqButton.setImageResource(R.drawable.share_qq_x_night);
		}
	}
	private ShareDialog self = null;
	private final String shareUrl = "http://www.appsite.example/pkgDownload?f=app_home_share&appid=0";
	BasePage callback = null;
	private String[] channelNames = {"", "wx", "wx_friend", "wb", "qq", "qzone"};
	/**
	 * Builds the event name from the shareType prefix plus channelNames[channel]; for example,
	 * shareType 2 with channel 4 gives fr_shareqq. The channel must be 0 to 5, otherwise the array
	 * lookup throws.
	 */
	final void reportShare (MainActivity activity, int channel){
		String share = "mp_share";
		if (shareType == 1) {
			share = "dt_share";
		} else if (shareType == 2) {
			share = "fr_share";
		}

		share += channelNames[channel];

		Analytics.instance.trackEvent(share, "share");
	}

	final void onShareStarted() {
	}
	final void onShareFinished() {
	}

	/**
	 * In mode 2 returns the explicit item, even when it is null; otherwise it returns the first
	 * attachment of the article, or, when there is no article, the attachment of the topic's first
	 * entry of type 1. Returns null when nothing matches, and an article always takes precedence
	 * over a topic.
	 */
	final ContentAttachment getShareItem() {
		ContentAttachment shareItem = null;

		if (shareInfo.mode == 2) {
			shareItem = shareInfo.item;
		}
		else if (shareInfo.article != null) {
			ArrayList<ContentAttachment> attachList = shareInfo.article.info.attachments;
			if (attachList != null && attachList.size() > 0)
				shareItem = attachList.get(0);
		} else if (shareInfo.topic != null) {
			ArrayList<ContentEntry> entries = shareInfo.topic.entries;
			if (entries != null) {
				for (int i = 0; i < entries.size(); i++) {
					ContentEntry e = entries.get(i);
					if (e.type == 1) {
						shareItem = e.attachment;
						break;
					}
				}
			}
		}

		return shareItem;
	}
	/**
	 * Returns a Pair of the title and a summary built by ContentConverter, taken from the article
	 * if present, else from the topic. Both halves are null when neither is set; the result itself
	 * is null only when shareInfo is null.
	 */
	final Pair getShareTitleAndImage() {
		if (shareInfo == null)
			return null;

		String title = null;
		String threadAbstract = null;

		if (shareInfo.article != null) {
			title = shareInfo.article.info.title;
			threadAbstract = ContentConverter.buildSummary(shareInfo.article);
		}
		else if (shareInfo.topic != null) {
			title = shareInfo.topic.title;
			threadAbstract = ContentConverter.buildSummary(shareInfo.topic);
		}

		Pair pair = new Pair(title, threadAbstract);
		return pair;
	}
	/**
	 * Content page link built from contentId and source; for example, contentId 42 with source 1
	 * ends in cid=42&ck=1&appid=0.
	 */
	final String getShareUrl() {
		StringBuffer buff = new StringBuffer();
		buff.append("http://www.appsite.example:18080//content_html5?cid=")
				.append(shareInfo.contentId)
				.append("&ck=").append(source)
				.append("&appid=").append(0);
		return buff.toString();
	}

	/**
	 * The callback every share click listener attaches to its helper; it toasts the outcome,
	 * updates the share count and closes the dialog.
	 */
	AccountCallback resultListener = new ShareResultHandler (this);

	/**
	 * Does nothing when no dialog exists; otherwise the entry animations start right after the
	 * dialog is shown.
	 */
	public void show(){
		if (dialog!=null) {
			dialog.show();
			animateIn();

		}
	}

	int source = 1;
	/**
	 * Initialized before the constructor body runs, so the constructor can hand it to
	 * friendOutAnim.
	 */
	private final Animation.AnimationListener outAnimListener = new ShareOutAnimListener(this);

	/**
	 * Makes animateOut take effect once per dialog; it is never reset, so a second back tap has no
	 * effect.
	 */
	private boolean animatedOut = false;

	/**
	 * Hides the tips first so that ShowTipsListener can reveal them when wxInAnim ends; all six
	 * views start together and differ in their interpolators and durations.
	 */
	private void animateIn() {
		tipsView.setVisibility(View.GONE);
		try{
			loginView.startAnimation(loginInAnim);
			friendButton.startAnimation(friendInAnim);
			wxButton.startAnimation(wxInAnim);
			qqButton.startAnimation(qqInAnim);
			qzButton.startAnimation(qzInAnim);
			wbButton.startAnimation(wbInAnim);
		}catch (Exception e){

		}

	}
	/**
	 * Synchronized together with the animatedOut flag, so repeated taps start the exit animations
	 * only once; the dismissal itself comes from ShareOutAnimListener.
	 */
	final synchronized void animateOut() {
		if (!animatedOut) {

			animatedOut = true;
			tipsView.setVisibility(View.GONE);
			loginView.startAnimation(loginOutAnim);
			friendButton.startAnimation(friendOutAnim);
			wxButton.startAnimation(wxOutAnim);
			qqButton.startAnimation(qqOutAnim);
			qzButton.startAnimation(qzOutAnim);
			wbButton.startAnimation(wbOutAnim);

		}
	}

	private final Animation.AnimationListener inAnimListener = new ShowTipsListener(this);

	private Animation friendInAnim = null;
	private Animation wxInAnim = null;
	private Animation qqInAnim = null;
	private Animation qzInAnim = null;
	private Animation wbInAnim = null;

	private Animation friendOutAnim = null;
	private Animation wxOutAnim = null;
	private Animation qqOutAnim = null;
	private Animation qzOutAnim = null;
	private Animation wbOutAnim = null;

	private Animation loginOutAnim = null;
	private Animation loginInAnim = null;
	/**
	 * Starts true, so taps are ignored until qzInAnim ends; every click listener in this package
	 * returns early while it is set.
	 */
	boolean busy = true;
	private ImageView friendButton = null;
	private ImageView wxButton = null;
	private ImageView qqButton = null;

	private ImageView qzButton = null;
	private ImageView wbButton = null;
	private View loginView = null;
	private OvershootInterpolator overshoot = null;

	ShareInfo shareInfo;

	/**
	 * Closes the dialog and shows a long toast: the success text for SUCCESS, the failure text for
	 * any other result.
	 */
	@Override
	public void onAccountResult(AccountResult result, AccountMode mode,
			Object data, Platform platform) {
		dialog.dismiss();
		switch (result) {
		case SUCCESS:
			AppUtils.showLongToastRes(R.string.share_success);
			break;
		default:
			AppUtils.showLongToastRes(R.string.share_failed);
		}
		onShareFinished();
	}
}
