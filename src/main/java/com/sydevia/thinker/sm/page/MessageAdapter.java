/*
 * Supplies rows for a list of MessageItems. getView inflates message_item only when no view is
 * recycled and registers a theme style for each child on a MessageViewHolder. On every call it
 * rebinds the item's user, time, like state, reply text, own comment and attached entry. The like
 * state comes from the item unless itemStates holds an entry for its id, which GoodToggleListener
 * writes through updateState after each toggle. Click listeners created during binding read their
 * data back through view tags.
 */
package com.sydevia.thinker.sm.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.proto.EntryInfo;
import com.a.a.proto.ItemInfo;
import com.a.a.proto.MessageItem;
import com.a.a.proto.MessageType;
import com.a.a.proto.UserInfo;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.image.AvatarLoader;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.drawable.DialogButtonDrawables;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.util.NameUtil;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.CircleImageView;
import com.sydevia.thinker.sm.view.style.AlphaImageStyle;
import com.sydevia.thinker.sm.view.style.CircleImageStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.Hashtable;
import java.util.LinkedList;

public class MessageAdapter extends BaseAdapter {

	MainActivity activity = null;
	/**
	 * Created lazily by addItem or appendItem; until then itemAt returns null and getCount returns
	 * 0.
	 */
	private LinkedList items = null;
	BasePage presenter = null;
	private ListStyle skinManager = null;
	/**
	 * Maps String.valueOf(item id) to ItemState; clearItems leaves it untouched, so a toggled
	 * state applies again if an item with the same id is added later.
	 */
	Hashtable itemStates = new Hashtable();
	/**
	 * Passed to every AddGoodTask created by GoodToggleListener; its callbacks do nothing.
	 */
	final ContentListener listener;

	public MessageAdapter(MainActivity context, BasePage presenter,
			ListStyle style) {
		listener = new NoOpChangeListener(this);

		activity = context;
		this.presenter = presenter;
		this.skinManager = style;
	}

	/**
	 * Existing entries are changed in place; otherwise a new ItemState is stored under the id's
	 * string form.
	 */
	final void updateState(long itemId, int likeCount, boolean liked) {
		ItemState state = (ItemState) itemStates.get(String.valueOf(itemId));
		if (state != null) {
			state.likeCount = likeCount;
			state.liked = liked;
			itemStates.put(String.valueOf(itemId), state);
			return;
		}

		state = new ItemState(this);
		state.likeCount = likeCount;
		state.liked = liked;
		itemStates.put(String.valueOf(itemId), state);
	}

	/**
	 * Shared by getView and GoodToggleListener; each call adds image and text styles to the holder
	 * through addEffect.
	 */
	final void bindGoodButton(ImageView goodButton, TextView goodCount,
			int likeCount, boolean liked, MessageViewHolder holder) {
		// A count of zero or less ignores the liked flag: with likeCount 0 and liked true the
		// plain icon is shown, the count text is empty and no text style is added.
		if (likeCount > 0) {
			ImageStyle goodStyle;
			TextStyle textStyle;
			if (liked) {
				goodButton
						.setImageResource(R.drawable.detail_good_have_selector);
				// The second resource is the *_night variant of the same drawable.
				ThemeDrawable gooded = new ThemeDrawable(
						R.drawable.detail_gooded,
						R.drawable.detail_gooded_night);
				goodStyle = new ImageStyle(goodButton);
				goodStyle.setImageResource(gooded);
				goodStyle.refresh();
				holder.addEffect(goodButton, goodStyle);
				ThemeColor color = new ThemeColor(0xFFF22200, 0xFF7C2D20);
				textStyle = new TextStyle(goodCount);
				textStyle.setTextColor(color);
				textStyle.refresh();
				holder.addEffect(goodCount, textStyle);
			} else {
				goodButton.setImageResource(R.drawable.detail_good_selector);
				ThemeDrawable gooded = new ThemeDrawable(R.drawable.detail_good,
						R.drawable.detail_good_night);
				goodStyle = new ImageStyle(goodButton);
				goodStyle.setImageResource(gooded);
				goodStyle.refresh();
				holder.addEffect(goodButton, goodStyle);
				ThemeColor color = new ThemeColor(0xFF979797, 0xFF4B4B4B);
				textStyle = new TextStyle(goodCount);
				textStyle.setTextColor(color);
				textStyle.refresh();
				holder.addEffect(goodCount, textStyle);
			}
			goodCount.setText(String.valueOf(likeCount));
		} else {
			ThemeDrawable gooded = new ThemeDrawable(R.drawable.detail_good,
					R.drawable.detail_good_night);
			ImageStyle goodStyle = new ImageStyle(goodButton);
			goodStyle.setImageResource(gooded);
			goodStyle.refresh();
			holder.addEffect(goodButton, goodStyle);
			goodCount.setText("");
		}
	}

	/**
	 * Returns null when no item has ever been added; otherwise LinkedList.get throws for a
	 * position outside 0..size-1.
	 */
	public MessageItem itemAt(int pos) {
		return (items == null ? null : (MessageItem) items.get(pos));
	}

	/**
	 * Keeps the list object, so getCount becomes 0 while later adds reuse it.
	 */
	public void clearItems() {
		if (items != null) {
			items.clear();
		}
	}

	/**
	 * Same effect as appendItem: both append at the end of the list.
	 */
	public void addItem(MessageItem item) {
		if (items == null) {
			items = new LinkedList();
		}
		items.addLast(item);
	}

	public void appendItem(MessageItem item) {
		if (items == null) {
			items = new LinkedList();
		}
		items.add(item);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Get the data item associated with the specified position in the data set.
	 * 
	 * @param position
	 *            Position of the item whose data we want within the adapter's
	 *            data set.
	 * @return The data at the specified position.
	 */
	@Override
	public Object getItem(int position) {
		return itemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		View view;
		// Styles are built only when a row is inflated; a recycled row keeps the holder and styles
		// stored in its tag.
		if (convertView == null) {
			holder = new MessageViewHolder(this);

			view = LayoutInflater.from(this.activity).inflate(
					R.layout.message_item, null);
			holder.avatar = (CircleImageView) view.findViewById(R.id.user_icon);
			CircleImageStyle avatarStyle = new CircleImageStyle(holder.avatar);
			holder.addEffect(holder.avatar, avatarStyle);

			holder.userName = (TextView) view.findViewById(R.id.user_name);
			TextStyle nameStyle = new TextStyle(holder.userName);
			ThemeColor nameColor = new ThemeColor(0xFF343434, 0xFF7C7C7C);
			nameStyle.setTextColor(nameColor);
			holder.addEffect(holder.userName, nameStyle);

			holder.timeText = (TextView) view.findViewById(R.id.from_time);
			TextStyle timeStyle = new TextStyle(holder.timeText);
			ThemeColor timeColor = new ThemeColor(0xffB9B9B9, 0xFF4B4B4B);
			timeStyle.setTextColor(timeColor);
			holder.addEffect(holder.timeText, timeStyle);

			holder.goodIcon = (ImageView) view.findViewById(R.id.c_good);
			holder.goodCount = (TextView) view.findViewById(R.id.good_count);

			holder.commentIcon = (ImageView) view.findViewById(R.id.comt);
			ThemeDrawable commentDrawable = new ThemeDrawable(
					R.drawable.detail_comment, R.drawable.detail_comment_night);
			ImageStyle commentStyle = new ImageStyle(holder.commentIcon);
			commentStyle.setImageResource(commentDrawable);
			holder.addEffect(holder.commentIcon, commentStyle);
			holder.commentText = (TextView) view.findViewById(R.id.comment);
			ThemeColor commentColor = new ThemeColor(0xFF3E3E3E, 0xFF7C7C7C);
			TextStyle ctextSytle = new TextStyle(holder.commentText);
			ctextSytle.setTextColor(commentColor);
			holder.addEffect(holder.commentText, ctextSytle);

			holder.myComment = (TextView) view.findViewById(R.id.my_comment);
			TextStyle cmtStyle = new TextStyle(holder.myComment);
			ThemeDrawable commentTxtDrawable = new ThemeDrawable(
					R.drawable.comment_txt_bg, R.drawable.comment_txt_bg_night);
			cmtStyle.setBackgroundResource(commentTxtDrawable);
			ThemeColor myCommentColor = new ThemeColor(0xFF6A6A6A, 0xFF7C7C7C);
			cmtStyle.setTextColor(myCommentColor);
			holder.addEffect(holder.myComment, cmtStyle);

			holder.tipsText = (TextView) view.findViewById(R.id.msg_tips);
			TextStyle tipsStyle = new TextStyle(holder.tipsText);
			tipsStyle.setTextColor(timeColor);
			holder.addEffect(holder.tipsText, tipsStyle);

			ViewStyle viewStyle = new ViewStyle(view);
			ThemeColor viewColor = new ThemeColor(0xffffffff, 0xff2C2C2C);
			viewStyle.setBackgroundColor(viewColor);
			holder.addEffect(view, viewStyle);

			holder.tipsText.setOnClickListener(new TipsClickListener(this));

			holder.fileLayout = (LinearLayout) view.findViewById(R.id.file);
			DialogButtonDrawables buttonDrawables = new DialogButtonDrawables();
			ViewStyle buttonStyle = new ViewStyle(holder.fileLayout);
			buttonStyle.setBackgroundDrawable(new ThemeDrawable(buttonDrawables
					.dayDrawable(this.activity), buttonDrawables
					.nightDrawable(this.activity)));
			holder.addEffect(holder.fileLayout, buttonStyle);

			holder.fileImage = (AlphaImageView) view
					.findViewById(R.id.file_img);
			AlphaImageStyle imageStyle = new AlphaImageStyle(holder.fileImage);
			holder.addEffect(holder.fileImage, imageStyle);
			holder.fileText = (TextView) view.findViewById(R.id.file_txt);
			TextStyle textStyle = new TextStyle(holder.fileText);
			ThemeColor textColor = new ThemeColor(0xFF363636, 0xFF7C7C7C);
			textStyle.setTextColor(textColor);
			holder.addEffect(holder.fileText, textStyle);

			// Called once per new holder after all effects are registered, before the holder is
			// attached as the view's tag.
			holder.stopAll();
			view.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
			view = convertView;
		}
		// Everything below runs on each call, because a recycled row still shows the previous
		// item's values and listeners.
		MessageItem item = (MessageItem) items.get(position);
		// OpenItemListener reads the item back from this tag.
		holder.fileLayout.setTag(item);
		holder.fileLayout.setOnClickListener(new OpenItemListener(this));
		UserInfo user = item.getUser();

		AvatarLoader avatarLoader = new AvatarLoader();
		avatarLoader.load(user.getAvatarUrl(), holder.avatar);
		holder.userName.setText(NameUtil.getNameOrDefault(user.getName()));
		holder.timeText.setText(DateUtils.formatRelativeTime(item.getTime()));
		ItemInfo info = item.getInfo();
		int likeCount = item.getLikeCount();
		// liked is an int flag where 1 means liked; an ItemState for the same id overrides both it
		// and the count.
		int liked = item.getLikedFlag();
		ItemState state = (ItemState) itemStates.get(String.valueOf(item
				.getId()));
		if (state != null) {
			likeCount = state.likeCount;
			liked = state.liked ? 1 : 0;
		}

		if (likeCount > 0) {
			holder.goodCount.setText(String.valueOf(likeCount));
		} else {
			holder.goodCount.setText("");
		}
		bindGoodButton(holder.goodIcon, holder.goodCount, likeCount,
				(liked == 1 ? true : false), holder);
		// GoodToggleListener reads the count from this tag, reached through the icon's tag set
		// below.
		holder.goodCount.setTag(likeCount);
		boolean isLiked = (liked == 1);

		holder.goodIcon.setTag(holder.goodCount);
		holder.goodIcon.setOnClickListener(new GoodToggleListener(this, item,
				isLiked, info, holder));
		holder.commentIcon.setOnClickListener(new CommentClickListener(this,
				info, user, item));

		// G2C and DEC hide the comment text, good icon and comment icon; C2C and C2G show them
		// with the reply text. Any other type changes neither the tips text nor these views.
		MessageType type = item.getType();
		if (type == MessageType.G2C) {
			holder.tipsText.setText("赞了我的评论");
			holder.commentText.setVisibility(View.GONE);
			holder.goodIcon.setVisibility(View.GONE);
			holder.commentIcon.setVisibility(View.GONE);
		} else if (type == MessageType.C2C || type == MessageType.C2G) {
			String tips = type == MessageType.C2C ? "回复了我的评论" : "回复了我的赞";
			holder.tipsText.setText(tips);
			String reply = item.getReplyText();

			holder.commentText.setText(reply);
			holder.commentText.setVisibility(View.VISIBLE);
			holder.goodIcon.setVisibility(View.VISIBLE);
			holder.commentIcon.setVisibility(View.VISIBLE);
		} else if (type == MessageType.DEC) {
			holder.tipsText.setText("取消了对我的赞");
			holder.commentText.setVisibility(View.GONE);
			holder.goodIcon.setVisibility(View.GONE);
			holder.commentIcon.setVisibility(View.GONE);
		}
		String myComment = item.getMyComment();

		// When myComment is null the text is cleared, so a recycled row does not show another
		// item's comment.
		if (myComment != null) {
			holder.myComment.setText(myComment);
		} else {
			holder.myComment.setText("");
		}
		if (info.getEntry() != null) {
			EntryInfo entry = info.getEntry();
			// The entry image is shown only when the id is positive and the name is non-empty; the
			// list position is passed to the loader with it.
			if (entry.getId() > 0 && entry.getName() != null
					&& entry.getName().length() > 0) {
				holder.fileImage.setVisibility(View.VISIBLE);
				ImageLoader.instance.loadIntoAlpha(entry.getId(), entry.getSubId(),
						entry.getName(), holder.fileImage, position);
			} else {
				holder.fileImage.setVisibility(View.GONE);
			}
		} else {
			holder.fileImage.setVisibility(View.GONE);
		}
		holder.fileText.setText(info.getText());
		// Hands the finished row and its holder to the ListStyle given at construction.
		skinManager.putItemCallback(view, holder);
		return view;
	}
}
