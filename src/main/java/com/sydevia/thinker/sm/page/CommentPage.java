package com.sydevia.thinker.sm.page;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.proto.Comment;
import com.a.a.proto.AddCommentResponse;
import com.a.a.proto.CommentTarget;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.webview.AccountManager;
import com.sydevia.thinker.sm.webview.AccountInfo;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.interact.AddCommentTask;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;

public class CommentPage extends BasePage {

	EditText commentEdit = null;
	private ImageView sendButton = null;
	private ImageView backButton2 = null;
	private long relateId = 0;
	private String commentText = null;
	TextView countText = null;
	String[] countHints = null;
	private long targetId = 0;
	private long targetSubId = 0;
	private CommentTarget contentType;
	private AccountInfo replyTo = null;
	private boolean sending = false;
	private int commentType = 1;

	public CommentPage(MainActivity activity, BasePage parent, int ctype) {
		super(activity, parent);
		countHints = this.activity.getString(R.string.comtent_left).split(",");
		contentType = CommentTarget.TOCONTENT;
		commentType = ctype;
	}

	void updateSendState(boolean canSend, boolean canEdit) {
		if (canSend) {
			sendButton.setImageResource(R.drawable.submit);
		} else {
			sendButton.setImageResource(R.drawable.submit_disable);
		}
		commentEdit.setEnabled(canEdit);
	}

	final synchronized void submitComment() {
		if (!sending) {
			sending = true;
			commentText = commentEdit.getText().toString();
			if (commentText == null || commentText.trim().length() == 0) {
				sending = false;
				Toast.makeText(BriefMsgApplication.getAppContext(), "没有输入文字",
						Toast.LENGTH_LONG).show();
				return;
			}
			updateSendState(false, false);
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			long sender = AccountManager.instance.getEffectiveTime();
			if (!AccountManager.instance.isValid() && replyTo != null) {
				sender = replyTo.timestamp;
			}
			AddCommentTask task = new AddCommentTask(sender, callback);
			task.setCommentParams(relateId, commentText, contentType, targetId,
					targetSubId, commentType);
			task.request(System.currentTimeMillis());
		}
	}

	@Override
	protected View createView(int i) {
		View v = inflateLayout(R.layout.comment);
		commentEdit = (EditText) v.findViewById(R.id.comment_txt);
		commentEdit.setHorizontallyScrolling(false);
		commentEdit.addTextChangedListener(new CommentTextWatcher(this));
		sendButton = (ImageView) v.findViewById(R.id.send);
		View sendBk = v.findViewById(R.id.send_bk);
		sendBk.setOnClickListener(new CommentSendClick(this));
		backButton2 = (ImageView) v.findViewById(R.id.back_button);
		View cancelButton = v.findViewById(R.id.back_bk);
		cancelButton.setOnClickListener(new CommentCancelClick(this));
		countText = (TextView) v.findViewById(R.id.txt_count);
		countText.setText(R.string.comment_maxtext);
		if (AppSettings.instance.vip) {
			commentEdit.setBackgroundResource(R.drawable.detail_comment_tips_txt_bg_night);
			commentEdit.setTextColor(0xff7c7c7c);
			v.findViewById(R.id.comment_back).setBackgroundColor(0xff212121);
			countText.setTextColor(0xff4b4b4b);
			((TextView) v.findViewById(R.id.comment_title))
					.setTextColor(0xff7c7c7c);
		}
		return v;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView button) {
		return null;
	}

	@Override
	protected int getTitleResId() {
		return 0;
	}

	@Override
	protected void loadData() {
		commentEdit.setFocusable(true);
		commentEdit.requestFocus();
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	protected int getBackIcon() {
		return 0;
	}

	@Override
	protected String getPageName() {
		return "comment";
	}

	@Override
	public PageType getPageType() {
		return PageType.MainSubPage;
	}

	@Override
	public void onSlideComplete() {

	}

	public void setRelateId(long defaultRelate) {
		this.relateId = defaultRelate;
	}

	@Override
	public void onCacheEvent(long userData, int result,
			RequestType pushResult, Object aux) {
		AddCommentResponse res;
		// result 2 means the comment could not be sent
		if (result != 2) {
			res = (AddCommentResponse) aux;
			Comment data = null;
			if (res != null) {
				data = res.getComment();
				if (this.parentPage != null) {
					this.parentPage.onResult(data);
				}
			}
			finishPage();
		} else {
			sending = false;
			updateSendState(false, true);
			Toast.makeText(BriefMsgApplication.getAppContext(), "发送失败",
					Toast.LENGTH_LONG).show();
		}

	}

	public void setTarget(long target, long subTarget, CommentTarget type,
			int ctype) {
		targetId = target;
		targetSubId = subTarget;
		contentType = type;
		commentType = ctype;
	}

	public void setReplyTo(AccountInfo replyInfo) {
		replyTo = replyInfo;
	}

	@Override
	public void finishPage() {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
		super.finishPage();
	}

	@Override
	public TransitionType getEnterAnimation() {
		return TransitionType.POPUP_INTO;
	}

	@Override
	public TransitionType getExitAnimation() {
		return TransitionType.POPUP_OUT;
	}
}
