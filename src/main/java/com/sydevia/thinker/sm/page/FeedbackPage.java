/*
 * Shows a feedback chat screen with a list of messages, an input box and a send button. createView
 * builds and themes the views once and keeps the root. onShown installs a fresh adapter and
 * requests the history; the answer arrives in onCacheEvent and is prepended to the list. Sending
 * appends the user's message locally at once and reports the server's reply as a toast. Ending the
 * page hides the soft keyboard through a task posted to the UI thread.
 */
package com.sydevia.thinker.sm.page;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.proto.FeedbackItem;
import com.a.a.proto.FeedbackListResponse;
import com.a.a.proto.RequestType;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.animation.TransitionType;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.interact.FeedbackRequest;
import com.sydevia.thinker.sm.interact.SendFeedbackTask;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.RedDotImageView;
import com.sydevia.thinker.sm.view.style.LinearBorderStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.RedDotImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.List;

public class FeedbackPage extends BasePage {
	private EditText inputView = null;
	private ListView feedbackList = null;
	private FeedbackAdapter adapter = null;
	private ProgressBar progressBar = null;

	ListStyle listStyle = null;

	public FeedbackPage(MainActivity activity, BasePage parentPage) {
		super(activity, parentPage);
		// keepAlive is what makes onShown reload the list, and nothing in this class clears it.
		keepAlive = true;

	}

	final void sendFeedback() {
		String str = inputView.getText().toString();
		// Blank or whitespace-only input only shows a toast saying no text was entered, and
		// nothing is sent.
		if (str == null || str.trim().length() == 0) {
			AppUtils.showShortToast("没有输入文字");
			return;
		}

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		// The request reports back through callback, which ends up in onCacheEvent as
		// SENDFEEDBACK; the current time in milliseconds serves as the request id.
		SendFeedbackTask request = new SendFeedbackTask(AccountManager.instance.getEffectiveTime(), callback);
		request.setFeedback(str);
		long reqId = System.currentTimeMillis();
		request.request(reqId);

		// show the sent message right away on the user's side
		FeedbackMessage msg = new FeedbackMessage(this);
		// The time is in seconds since the epoch. Type 1 puts the bubble on the right, user side.
		msg.time = System.currentTimeMillis() / 1000;
		msg.text = str;
		msg.type = 1;
		adapter.append(msg);
		adapter.notifyDataSetChanged();

        // The input is cleared only after its text has been copied into both the request and the
        // local message.
        inputView.setText(null);
	}

	@Override
	protected View createView(int convertedId) {
		View feedBackContainer = null;
		// A page that is kept alive reuses its built root, so styles and listeners are set up only
		// once.
		if (getRootView() != null) {
			feedBackContainer = getRootView();
		} else {
            ImageLoader.init();
			feedBackContainer = inflateLayout(R.layout.feed_back);
			TextView feedBackSend = (TextView) feedBackContainer.findViewById(R.id.fb_send);
			ThemeDrawable rb = new ThemeDrawable(R.drawable.button_bg, R.drawable.button_night_bg);
			TextStyle cs = new TextStyle(feedBackSend);
			cs.setBackgroundResource(rb);

			ThemeColor rc = new ThemeColor(0xffffffff, 0xffb79894);
			cs.setTextColor(rc);
			bindTheme(feedBackSend, cs);
			feedBackSend.setOnClickListener(new FeedbackClickListener(this));

			inputView = (EditText) feedBackContainer.findViewById(R.id.minput);

			rc = new ThemeColor(0xff3e3e3e, 0xff7c7c7c);

			ThemeDrawable ib = new ThemeDrawable(R.drawable.detail_comment_tips_txt_bg, R.drawable.detail_comment_tips_txt_bg_night);
			cs = new TextStyle(inputView);
			cs.setBackgroundResource(ib);
			cs.setTextColor(rc);
			bindTheme(inputView, cs);

			feedbackList = (ListView) feedBackContainer.findViewById(R.id.feedback);
			adapter = new FeedbackAdapter(this);
			feedbackList.setAdapter(adapter);
			// listStyle must exist before the list draws any row, because FeedbackAdapter.getView
			// calls its putItemCallback.
			listStyle = new ListStyle(feedbackList);
			rc = new ThemeColor(android.R.color.white, 0xff1e1e1e);
			listStyle.setBackgroundColor(rc);
			bindTheme(feedbackList, listStyle);

			BorderLinearLayout borderLayout = (BorderLinearLayout) feedBackContainer.findViewById(R.id.lsd);
			LinearBorderStyle borderStyle = new LinearBorderStyle(borderLayout);
			borderStyle.setBackgroundColor(new ThemeColor(0xf2ffffff, 0xff181818));
			borderStyle.setBorderColor(new ThemeColor(0xffe4e4e4, 0xff252525));
			bindTheme(borderLayout, borderStyle);
		}
		return feedBackContainer;
	}

	@Override
	protected RedDotImageStyle createBackButtonTheme(RedDotImageView arg0) {
		return null;
	}

	@Override
	protected void loadData() {
		// Opening the page clears the count of new feedback messages.
		AppSettings.instance.resetNewMsgCount();

	}

	@Override
	public void onCacheEvent(long session, int resultCode, RequestType requestType, Object data) {
		// The loading indicator is hidden for every request type, including ones this page
		// ignores.
		hideLoading();
		switch (requestType) {
		case GETFEEDBACK:
			FeedbackListResponse getfbResp = (FeedbackListResponse) data;
			// A result of 1 in the response body marks success. resultCode is not checked in this
			// case.
			if (getfbResp != null && getfbResp.getResult() == 1) {
				List<FeedbackItem> x = getfbResp.getFeedbackList();
				// Each item is prepended, so the server's order is reversed: items A, B, C show as
				// C, B, A, above any messages appended earlier.
				for (int i = 0; i < x.size(); i++) {
					FeedbackMessage msg = new FeedbackMessage(this);
					FeedbackItem server = (FeedbackItem) x.get(i);
					msg.time = server.getTime();
					msg.text = server.getContent();
					msg.type = server.getType();
					adapter.prepend(msg);
				}
				adapter.notifyDataSetChanged();
				// Selecting position getCount(), one past the last row, scrolls the list to its
				// end.
				feedbackList.setSelection(adapter.getCount());
			} else {
				// greeting shown when there is no feedback history yet
				if (adapter.getCount() == 0) {
					FeedbackMessage msg = new FeedbackMessage(this);
					// A time of -1 makes the adapter hide the timestamp, and type 0 puts the
					// greeting on the app side. The text welcomes the user and asks for opinions
					// and suggestions.
					msg.time = -1;
					msg.text = "您好，欢迎使用我们的产品，请给我们的产品提出您宝贵的意见和建议";
					msg.type = 0;
					adapter.prepend(msg);
					adapter.notifyDataSetChanged();
				}
			}

			break;
		case SENDFEEDBACK:
			// Both 0 and 1 count as a successful send; any other code shows the failure toast. The
			// message appended locally stays in the list either way.
			if (resultCode == 0 || resultCode == 1) {
				AppUtils.showToastRes(R.string.feedback_send_suc);
			} else {
				AppUtils.showToastRes(R.string.feedback_send_failed);
			}

			break;
		default:
			break;
		}

	}

	@Override
	protected int getBackIcon() {
		return R.drawable.main_menu_selector;
	}

	@Override
	public boolean canSlideBack() {
		return false;
	}

	@Override
	protected String getPageName() {
		return "feedback";
	}

	@Override
	public PageType getPageType() {
		return PageType.MenuPage;
	}

	@Override
	protected int getTitleResId() {
		return R.string.menu_feeback;
	}

	@Override
	public TransitionType getEnterAnimation() {
		return TransitionType.SYNCMENU_INTO;
	}

	@Override
	public TransitionType getExitAnimation() {
		return TransitionType.SYNCMENU_OUT;
	}

	@Override
	public void onShown() {
		// A new adapter is created here, replacing the one built in createView. sendFeedback and
		// the GETFEEDBACK handler both use it.
		if (keepAlive) {
			adapter = new FeedbackAdapter(this);
			feedbackList.setAdapter(adapter);
			// Uses parameter 0 and a millisecond session id; the answer is handled as GETFEEDBACK
			// in onCacheEvent.
			FeedbackRequest request = new FeedbackRequest(AccountManager.instance.getEffectiveTime(), callback);
			request.setFeedbackParams(0);
			long sessionId = System.currentTimeMillis();
			request.request(sessionId);
		}
	}

	@Override
	protected void onCleanup() {
		// Scrolls back to the first row when the page is cleaned up.
		feedbackList.setSelection(0);
	}

	@Override
	protected boolean needsLoading() {
		return true;
	}

	@Override
	public boolean allowSlide() {
		return false;
	}

	@Override
	public void trackPageEnd() {
		// The keyboard is hidden through a task posted to the UI thread before the base class ends
		// page tracking.
		activity.postToUi(new HideKeyboardTask(this));
		super.trackPageEnd();
	}
}
