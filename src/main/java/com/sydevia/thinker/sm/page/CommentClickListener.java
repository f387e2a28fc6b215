/*
 * Click handler for a message row's comment icon: on each click it builds a new CommentTask from
 * the adapter's activity, the item info's author id, the user's id and the item's target id and
 * comment type, with null as the fifth argument, and executes it.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.ItemInfo;
import com.a.a.proto.MessageItem;
import com.a.a.proto.UserInfo;

class CommentClickListener implements View.OnClickListener{
	final MessageAdapter adapter;
	final ItemInfo info;
	final UserInfo user;
	final MessageItem item;
	CommentClickListener(MessageAdapter adapter,ItemInfo info,UserInfo user,   MessageItem item){
		this.adapter = adapter;
		this.info = info;
		this.user = user;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		CommentTask cmtTask = 
		new CommentTask(adapter.activity, info.getAuthorId(),
				user.getUserId(), item.getTargetId(), null, item.getCommentType());
		cmtTask.execute();
	}
	
}
