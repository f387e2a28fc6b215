/*
 * Opens a DetailPage for the message item stored in the clicked view's tag. It uses the item's
 * comment type and its info's author id as the content id, then pushes the page.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.MessageItem;

class OpenItemListener implements View.OnClickListener{
	final MessageAdapter adapter;
	OpenItemListener(MessageAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		MessageItem item = (MessageItem) view.getTag();
		// getView sets the tag on every bind; a view without one is ignored.
		if (item == null) {
			return;
		}
		DetailPage detail = new DetailPage(adapter.activity, adapter.presenter,
				false, false, item.getCommentType(), 4);
		detail.setContentId(item.getInfo().getAuthorId());
		detail.pushSelf();
	}
	
}
