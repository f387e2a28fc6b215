/*
 * Toggles the current user's good mark on a comment. The clicked icon's tag is a TextView, and
 * that TextView's tag is the comment's CommentTag holding the count and user list. On each click
 * DetailPage.access$5500 decides the direction, the count and list are updated, access$4600
 * redraws the icon and label, and access$4700 is sent the comment id with the new state.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.proto.UserBrief;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;

class GoodButtonClickListener implements View.OnClickListener {
    final DetailPage page;
    GoodButtonClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View view) {
        // Both casts throw if the view's tag is not a TextView or the TextView's tag is not a
        // CommentTag.
        TextView tag = (TextView)((TextView)view.getTag());
        CommentTag diff = (CommentTag)tag.getTag();
        // When access$5500 returns true, the count drops by one and the list is passed to
        // access$6500. The CommentTag is the same object, so setting the tag again keeps that
        // reference.
        if (DetailPage.access$5500(page, diff.goodUsers)) {
            diff.goodCount--;
            DetailPage.access$6500(page, diff.goodUsers);
            tag.setTag(diff);
            DetailPage.access$4600(page, diff.goodCount, false, (ImageView)view, tag);
            DetailPage.access$4700(page, diff.commentId, false);
        } else {
            // Otherwise a UserBrief is built from AccountManager values, with a null name or icon
            // stored as "".
            UserBrief.Builder user = UserBrief.newBuilder();
            user.setId(AccountManager.instance.getEffectiveTime());
            user.setName(AccountManager.instance.getNickName() == null ? "" : AccountManager.instance.getNickName());
            user.setIcon(AccountManager.instance.getAccountId() == null ? "" : AccountManager.instance.getAccountId());
            // The list is created on first use, so a CommentTag can begin with a null list.
            if (diff.goodUsers == null) diff.goodUsers = new ArrayList();
            diff.goodUsers.add(user.build());
            diff.goodCount++;
            tag.setTag(diff);
            DetailPage.access$4600(page, diff.goodCount, true, (ImageView)view, tag);
            DetailPage.access$4700(page, diff.commentId, true);
        }
        // The event is tracked for both adding and removing a mark.
        Analytics.instance.trackEvent("comment_good", "comment");
    }
}
