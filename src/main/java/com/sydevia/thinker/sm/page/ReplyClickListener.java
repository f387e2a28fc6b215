/*
 * Handles the reply action of ReplySelectDialog. After starting the menu's exit animation, it
 * opens a CommentPage aimed at the owner's target when the account is valid. Otherwise it opens a
 * LoginWindow given the same target details in a LoginResult marked not completed.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.CommentTarget;
import com.sydevia.thinker.sm.MainActivity;
import com.sydevia.thinker.sm.model.LoginResult;
import com.sydevia.thinker.sm.webview.AccountManager;

class ReplyClickListener implements View.OnClickListener {
   final ReplySelectDialog owner;

   ReplyClickListener(ReplySelectDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      // Taps are ignored until the menu's enter animation has finished.
      if(!this.owner.animating) {
         this.owner.dismissWithAnimation();
         if(AccountManager.instance.isValid()) {
            CommentPage commentPage = new CommentPage((MainActivity)this.owner.activityRef.get(), this.owner.page, this.owner.type);
            commentPage.setRelateId(this.owner.id);
            // toComment selects TOCOMMENT and otherwise TOGOOD; the ReplySelectDialog constructor
            // sets it to true.
            commentPage.setTarget(this.owner.targetId, this.owner.relateId, this.owner.toComment ? CommentTarget.TOCOMMENT : CommentTarget.TOGOOD, this.owner.type);
            commentPage.pushSelf();
         } else {
            LoginWindow loginWindow = new LoginWindow((MainActivity)this.owner.activityRef.get(), this.owner.page);
            LoginResult userInfo = new LoginResult();
            userInfo.completed = false;
            userInfo.toComment = this.owner.toComment;
            userInfo.relateId = this.owner.relateId;
            userInfo.targetId = this.owner.targetId;
            loginWindow.setUser(userInfo);
            loginWindow.show();
         }
      }

   }
}
