package com.sydevia.thinker.sm.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shared.api.proto.GoodUser;
import com.shared.api.proto.GoodUserBuilder;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.webview.AccountManager;

import java.util.ArrayList;

class GoodButtonClickListener implements View.OnClickListener {
    final DetailPage page;
    GoodButtonClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View view) {
        // The tapped icon's tag is the count TextView, whose own tag is the CommentTag.
        TextView tag = (TextView)((TextView)view.getTag());
        CommentTag diff = (CommentTag)tag.getTag();
        // A user already in the list undoes their like; otherwise a like is added.
        if (page.isGoodNewly(diff.goodUsers)) {
            diff.goodCount--;
            page.removeGoodUser(diff.goodUsers);
            tag.setTag(diff);
            page.renderGoodState(diff.goodCount, false, (ImageView)view, tag);
            page.addOrRemoveGood(diff.commentId, false);
        } else {
            GoodUserBuilder user = GoodUser.newBuilder();
            user.setTime(AccountManager.instance.getEffectiveTime());
            // Missing ids are stored as empty strings.
            user.setUserId(AccountManager.instance.getUserId() == null ? "" : AccountManager.instance.getUserId());
            user.setAccountId(AccountManager.instance.getAccountId() == null ? "" : AccountManager.instance.getAccountId());
            // The list may be null for comments with no likes yet.
            if (diff.goodUsers == null) diff.goodUsers = new ArrayList();
            diff.goodUsers.add(user.build());
            diff.goodCount++;
            tag.setTag(diff);
            page.renderGoodState(diff.goodCount, true, (ImageView)view, tag);
            page.addOrRemoveGood(diff.commentId, true);
        }
        Analytics.Analytics.onEvent("comment_good", "comment");
    }
}
