/*
 * Handles the reply to a status post issued by SinaManager.sendStatus. In both outcomes it clears
 * reauthorizing and dispatches the result; on success it also calls requestShare with the stored
 * sendTime and channel. Afterwards the token is dropped when no app account is valid and the post
 * was not part of a login flow.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sydevia.thinker.sm.thirdsdk.AccountResult;
import com.sydevia.thinker.sm.util.Logger;
import com.sydevia.thinker.sm.webview.AccountManager;

class SendStatusListener implements RequestListener{
	final SinaManager manager;
	SendStatusListener(SinaManager manager){
		this.manager = manager;
	}
	@Override
	public void onComplete(String v) {
		Logger.log("sendweibo,res:"+v);
		try{
			manager.reauthorizing = false;
			manager.dispatchResult(AccountResult.SUCCESS, null);
			manager.requestShare(manager.sendTime,5, manager.channel);
			if(!AccountManager.instance.isValid()&&!manager.loginFlow){
				manager.clearAccessToken();
			}
		}catch(Exception e){
			Logger.logException(e);
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Logger.log("onIOException： "+e.getMessage());
		manager.reauthorizing = false;
		e.printStackTrace();
		manager.dispatchResult(AccountResult.FAILED, null);
		if(!AccountManager.instance.isValid()&&!manager.loginFlow){
			manager.clearAccessToken();
		}
	}
}
