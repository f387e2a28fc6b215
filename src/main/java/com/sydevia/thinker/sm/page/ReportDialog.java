/*
 * Presents a dialog of report reasons for a post, user and comment, and files the chosen one as a
 * ComplainTask request. Each reason's listener calls sendReport with its own number from 1 to 5,
 * which starts the request with the stored ids and source and then hides the dialog. The animating
 * flag is shared with those listeners: ShowAnimationListener clears it when the entrance animation
 * ends, and until then clicks are dropped. hideWithAnimation runs the exit animation, and
 * HideAnimationListener dismisses the dialog at its end; onResult toasts the outcome of COMPLAIN
 * results.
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

import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.interact.ComplainTask;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.webview.AccountManager;

public class ReportDialog implements ContentListener {
	Dialog dialog = null;
	private MainActivity activity = null;
	private BasePage parent = null;
	private long postId = 0;
	private long userId = 0;
	private RelativeLayout reportLayout;
	// true while the show animation runs; clicks are ignored meanwhile
	boolean animating = true;
	private LinearLayout optionsLayout;
	private View reportMainView;
	private long commentId;
	private int source;

	public ReportDialog(MainActivity activity, long postId, long userId, BasePage parent, long commentId, int source) {
		this.activity = activity;
		this.postId = postId;
		this.userId = userId;
		this.parent = parent;
		this.commentId = commentId;
		this.source = source;
		this.activity = activity;
		// The dialog is created and filled here, so buildView has already set reportLayout and
		// optionsLayout before showWithAnimation or hideWithAnimation can use them.
		dialog = new Dialog(activity, R.style.ShareWindow);
		dialog.setContentView(buildView());
	}

	/**
	 * This dialog is passed to the task as its listener; hiding starts right after request is
	 * called, without waiting for any result.
	 */
	final void sendReport(int type) {
		ComplainTask req = new ComplainTask(AccountManager.instance.getEffectiveTime(), this);
		req.setParams(postId, userId, commentId, type, source);
		req.request(System.currentTimeMillis());
		hideWithAnimation();
	}

	private View buildView() {
		// Inflated with the application context rather than the activity; the returned root
		// becomes the dialog's content view.
		View root = View.inflate(BriefMsgApplication.getAppContext(), R.layout.report_select, null);
		reportLayout = (RelativeLayout) root.findViewById(R.id.report_select);
		TextView adv = (TextView) root.findViewById(R.id.adv);
		optionsLayout = (LinearLayout) root.findViewById(R.id.reply_more_bg);
		adv.setOnClickListener(new ReportAdvListener(this));
		TextView sex = (TextView) root.findViewById(R.id.sex);
		sex.setOnClickListener(new ReportSexListener(this));
		TextView sence = (TextView) root.findViewById(R.id.sence);
		sence.setOnClickListener(new ReportSceneListener(this));
		TextView rumour = (TextView) root.findViewById(R.id.rumour);
		rumour.setOnClickListener(new ReportRumourListener(this));
		TextView other = (TextView) root.findViewById(R.id.other);
		other.setOnClickListener(new ReportOtherListener(this));
		this.reportMainView = root.findViewById(R.id.report_main);
		reportMainView.setOnClickListener(new ReportMainClickListener(this));
		TextView cancel = (TextView) root.findViewById(R.id.cancel_report_select);
		cancel.setOnClickListener(new ReportCancelListener(this));
		// With vip set, every reason and the cancel button get the night background and dimmer
		// text, and the four divider views darker colors.
		if (AppSettings.instance.vip) {
			adv.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			adv.setTextColor(0xff7c7c7c);
			cancel.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			cancel.setTextColor(0xff7c2d20);

			other.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			other.setTextColor(0xff7c7c7c);

			rumour.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			rumour.setTextColor(0xff7c7c7c);
			sex.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			sex.setTextColor(0xff7c7c7c);
			sence.setBackgroundResource(R.drawable.reply_more_textviewbg_night);
			sence.setTextColor(0xff7c7c7c);

			root.findViewById(R.id.hr1).setBackgroundColor(0xff212121);
			root.findViewById(R.id.hr2).setBackgroundColor(0xff2c2c2c);
			root.findViewById(R.id.hr3).setBackgroundColor(0xff212121);
			root.findViewById(R.id.hr4).setBackgroundColor(0xff2c2c2c);
		}
		return root;
	}

	public void hideWithAnimation() {
		Animation panelOutAnim = AnimationUtils.loadAnimation(activity, R.anim.replay_out);
		reportLayout.startAnimation(panelOutAnim);
		AnimationUtils.loadAnimation(activity, R.anim.reply_back_out);
		panelOutAnim.setAnimationListener(new HideAnimationListener(this));
	}

	public void showWithAnimation() {
		// Shown first; then the options background and the panel each get their own entrance
		// animation.
		dialog.show();

		Animation panelInAnim = AnimationUtils.loadAnimation(activity, R.anim.reply_back_in);
		optionsLayout.startAnimation(panelInAnim);
		panelInAnim = AnimationUtils.loadAnimation(activity, R.anim.replay_in);
		panelInAnim.setInterpolator(new DecelerateInterpolator(3.f));
		// Fill-after keeps the panel at the animation's end position instead of snapping back; the
		// listener set next is what turns clicks on.
		panelInAnim.setFillAfter(true);
		panelInAnim.setAnimationListener(new ShowAnimationListener(this));

		reportLayout.startAnimation(panelInAnim);
	}

	/**
	 * Progress updates are not shown.
	 */
	@Override
	public void onProgress(int total, int cur) {

	}

	@Override
	public void onResult(long handle, int result, RequestType type, Object resultData) {
		switch (type) {
		case COMPLAIN:
			// Only result 2 counts as failure; any other value, including 0, shows the success
			// toast. Other request types are ignored.
			if (result == 2)
				AppUtils.showToastRes(R.string.report_failed);
			else
				AppUtils.showToastRes(R.string.report_suc);
			break;
		default:
			break;
		}
	}

}
