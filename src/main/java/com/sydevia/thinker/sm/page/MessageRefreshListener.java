/*
 * Connects the message list's pull gestures to MessagePage. Pulling up requests the next page of
 * messages from the current cursor, while pulling down does nothing.
 */
package com.sydevia.thinker.sm.page;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener2{

    final MessagePage owner;
    
    MessageRefreshListener(MessagePage owner){
        this.owner = owner;
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        owner.requestMessages();
    }
    
}
