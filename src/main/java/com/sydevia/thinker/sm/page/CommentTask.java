package com.sydevia.thinker.sm.page;

import com.a.a.proto.CommentTarget;
import com.sydevia.thinker.sm.MainActivity;

/**
 * Opens the comment page as a reply to one comment (targetId, written by userId) on the content
 * relateId.
 */
class CommentTask {
	final MainActivity activity;
	final long relateId;
	final long userId;
	final long targetId;
	final BasePage parent;
	final int type;

	CommentTask(MainActivity activity, long relateId, long userId, long targetId, BasePage parent, int type) {
		this.activity = activity;
		this.relateId = relateId;
		this.userId = userId;
		this.targetId = targetId;
		this.parent = parent;
		this.type = type;
	}

	void execute() {
		CommentPage page = new CommentPage(activity, parent, type);
		page.setRelateId(relateId);
		page.setTarget(targetId, userId, CommentTarget.TOCOMMENT, type);
		page.pushSelf();
	}
}
