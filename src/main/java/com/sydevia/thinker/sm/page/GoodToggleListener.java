/*
 * Toggles the like on a message row and updates the server and the screen. The current state comes
 * from the adapter's itemStates if the item has an entry, otherwise from the constructor flag and
 * the count stored in the view tags. The count moves by one in the matching direction. A SyncTask
 * is queued on MessageCache and an AddGoodTask is sent with a delta of -1 or 1. The row is then
 * redrawn and the new state is recorded through updateState, so later getView calls and clicks see
 * it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.proto.ItemInfo;
import com.a.a.proto.MessageItem;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.interact.AddGoodTask;
import com.sydevia.thinker.sm.webview.AccountManager;

class GoodToggleListener implements View.OnClickListener{
	final MessageAdapter adapter;
	final MessageItem item;
	final boolean liked;
	final ItemInfo info;
	final MessageViewHolder holder;
	GoodToggleListener(MessageAdapter adapter , MessageItem item, boolean isLike, ItemInfo info, MessageViewHolder holder){
		this.adapter = adapter;
		this.item = item;
		this.liked = isLike;
		this.info = info;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		long itemId = item.getId();
		// Uses the same String.valueOf(id) key as MessageAdapter.updateState and getView; with a
		// long id of 42 the key is "42".
		ItemState state = (ItemState) adapter.itemStates.get(String.valueOf(item
				.getId()));
		// getView stores the count TextView as the icon's tag and the Integer like count as that
		// TextView's tag, so the icon's tag must be set before any click.
		View countView = (View) view.getTag();
		int likeCount = (Integer) countView.getTag();
		boolean isLiked = liked;
		// The count tag is not updated by bindGoodButton, so after a first toggle it keeps the
		// bound value; a stored state therefore has to override both the tag and the constructor
		// flag.
		if (state != null) {
			likeCount = state.likeCount;
			isLiked = state.liked;
		}

		// With a count of 3: if liked it becomes 2 and the new state is not liked, otherwise it
		// becomes 4 and the new state is liked.
		if (isLiked) {
			likeCount--;
		} else {
			likeCount++;
		}

		SyncTask syncTask = new SyncTask();
		syncTask.deadline = itemId;
		// retryCount is -1 when unliking and 1 when liking; sentTime is 0 when unliking and 1 when
		// liking, and the item id goes into deadline.
		syncTask.retryCount = isLiked ? -1 : 1;
		syncTask.sentTime = isLiked ? 0 : 1;
		syncTask.command = Command.ChangeMessage;
		MessageCache.instance.enqueue(syncTask);
		AddGoodTask aTask = new AddGoodTask(
				AccountManager.instance.getEffectiveTime(), adapter.listener);
		aTask.setGoodParams(info.getAuthorId(), item.getTargetId(), isLiked ? -1
				: 1, item.getCommentType());
		aTask.request(System.currentTimeMillis());
		// The new flag is the inverse of isLiked; bindGoodButton picks the icon and count colour
		// from it.
		adapter.bindGoodButton((ImageView) view, (TextView) countView,
				likeCount, isLiked ? false : true, holder);
		// Storing the state makes a recycled or rebound row show the toggled values instead of the
		// item's original ones.
		adapter.updateState(item.getId(), likeCount, isLiked ? false : true);

	}
	
}
