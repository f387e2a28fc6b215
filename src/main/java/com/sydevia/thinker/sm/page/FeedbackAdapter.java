/*
 * Feeds the feedback conversation list. It keeps the messages in a linked list in display order
 * and turns each one into a chat row that shows either a left bubble (type 0, app side) or a right
 * bubble (any other type, user side). FeedbackPage adds newly sent messages with append and server
 * history with prepend, then calls notifyDataSetChanged. getView reads the page's activity and
 * listStyle, so the page must have built its view before any row is drawn.
 */
package com.sydevia.thinker.sm.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.view.CircleImageView;
import com.sydevia.thinker.sm.view.style.CircleImageStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.LinkedList;

class FeedbackAdapter extends BaseAdapter {

	/**
	 * Raw list of FeedbackMessage objects, with index 0 as the top row; getMessage and getView
	 * cast on read, so only FeedbackMessage may be added.
	 */
	private final LinkedList messages = new LinkedList();

	final FeedbackPage page;

	FeedbackAdapter(FeedbackPage page) {
		super();
		this.page = page;

	}

	/**
	 * Throws IndexOutOfBoundsException for idx outside 0..getCount()-1, as LinkedList.get does.
	 */
	public FeedbackMessage getMessage(int idx) {
		return (FeedbackMessage) messages.get(idx);
	}

	public void append(FeedbackMessage message) {
		messages.addLast(message);
	}

	/**
	 * push inserts at the head, so calling this for A, then B, then C leaves the list as C, B, A.
	 */
	public void prepend(FeedbackMessage message) {
		messages.push(message);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows are told apart by position only.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeedbackMessage msg = (FeedbackMessage) messages.get(position);
		FeedbackViewHolder holder;
		// A row is inflated and styled only when no recycled view is given; the holder keeps the
		// found views and their theme styles, so reused rows skip the lookups and setup.
		if (convertView == null) {
			holder = new FeedbackViewHolder(page);
			// No parent is passed to inflate, so the layout's root params are not resolved against
			// the ListView.
			convertView = LayoutInflater.from(BriefMsgApplication.getAppContext()).inflate(R.layout.feedback_item, null);

			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.leftb);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.rightb);

			holder.leftTime = (TextView) convertView.findViewById(R.id.lfeed_back_time);
			// This colour is shared by the left and right timestamps. Each ThemeColor and
			// ThemeDrawable here pairs a normal value with a night one, as the drawable names
			// show.
			ThemeColor rc = new ThemeColor(0xff929292, 0xff4b4b4b);
			TextStyle cs = new TextStyle(holder.leftTime);
			cs.setTextColor(rc);
			holder.addEffect(holder.leftTime, cs);

			holder.leftText = (TextView) convertView.findViewById(R.id.lfeed_back_txt);
			ThemeDrawable lb = new ThemeDrawable(R.drawable.feedback_left, R.drawable.feedback_left_night);
			TextStyle leftTextStyle = new TextStyle(holder.leftText);
			leftTextStyle.setBackgroundResource(lb);
			leftTextStyle.setTextColor(new ThemeColor(0xff6a6a6a, 0xff7c7c7c));
			// The four paddings, 12, 8, 8 and 8 dp, are converted to pixels for the page's
			// activity before being stored in the style.
			leftTextStyle.setPadding(AppUtils.dipToPx(page.activity, 12.0F), AppUtils.dipToPx(page.activity, 8.0F), AppUtils.dipToPx(page.activity, 8.0F), AppUtils.dipToPx(page.activity, 8.0F));
			holder.addEffect(holder.leftText, leftTextStyle);

			holder.leftAvatar = (CircleImageView) convertView.findViewById(R.id.luser_icon);
			CircleImageStyle ci = new CircleImageStyle(holder.leftAvatar);
			holder.addEffect(holder.leftAvatar, ci);

			holder.rightTime = (TextView) convertView.findViewById(R.id.rfeed_back_time);
			TextStyle rightTimeStyle = new TextStyle(holder.rightTime);
			rightTimeStyle.setTextColor(rc);
			holder.addEffect(holder.rightTime, rightTimeStyle);

			holder.rightText = (TextView) convertView.findViewById(R.id.rfeed_back_txt);
			ThemeDrawable rb = new ThemeDrawable(R.drawable.feedback_right, R.drawable.feedback_right_night);
			TextStyle rightTextStyle = new TextStyle(holder.rightText);
			rightTextStyle.setBackgroundResource(rb);
			rightTextStyle.setTextColor(new ThemeColor(0xffffffff, 0xffb79894));
			// Mirrors the left bubble's padding: 18 dp sits in the third place where the left
			// bubble has 12 dp in the first.
			rightTextStyle.setPadding(AppUtils.dipToPx(page.activity, 8.0F), AppUtils.dipToPx(page.activity, 8.0F), AppUtils.dipToPx(page.activity, 18.0F), AppUtils.dipToPx(page.activity, 8.0F));
			holder.addEffect(holder.rightText, rightTextStyle);

			holder.rightAvatar = (CircleImageView) convertView.findViewById(R.id.ruser_icon);
			CircleImageStyle rightAvatarStyle = new CircleImageStyle(holder.rightAvatar);
			holder.addEffect(holder.rightAvatar, rightAvatarStyle);

			holder.stopAll();
			// The tag lets the else branch below recover this holder when the view comes back
			// recycled.
			convertView.setTag(holder);
		} else {
			holder = (FeedbackViewHolder) convertView.getTag();
		}

		// type 0 is a reply from the app side, shown on the left
		if (msg.type == 0) {
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.rightLayout.setVisibility(View.GONE);
			holder.leftTime.setText(DateUtils.formatDateTime(msg.time));
			holder.leftText.setText(msg.text);
			// A negative time, such as the greeting's -1, hides the timestamp. Visibility is set
			// in both branches because a recycled row may carry the other state.
			if (msg.time < 0) {
				holder.leftTime.setVisibility(View.GONE);
			} else {
				holder.leftTime.setVisibility(View.VISIBLE);
			}
			// The app icon is decoded from resources again on every bind of a left row.
			Bitmap image = BitmapFactory.decodeResource(page.activity.getResources(), R.drawable.app_icon);
			holder.leftAvatar.setImageBitmap(image);

		} else {
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.rightTime.setText(DateUtils.formatDateTime(msg.time));
			holder.rightText.setText(msg.text);
			if (msg.time < 0) {
				holder.rightTime.setVisibility(View.GONE);
			} else {
				holder.rightTime.setVisibility(View.VISIBLE);
			}

			// The user's avatar is set only while the account is valid; otherwise the image view
			// is not touched.
			if (AccountManager.instance.isValid()) {
				holder.rightAvatar.setImageBitmap(AccountManager.instance.getAvatar());
			}
		}

		// Hands the filled row and its holder to the page's list style. listStyle is created in
		// FeedbackPage.createView, so that must have run first.
		page.listStyle.putItemCallback(convertView, holder);
		return convertView;
	}

}
