/*
 * Request callback that ignores both the response and any Weibo exception; SinaManager keeps one
 * as its noopListener.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

class NullRequestListener implements RequestListener {
		final SinaManager manager;
		NullRequestListener(SinaManager manager){
			this.manager = manager;
		}
		
		@Override
		public void onComplete(String response) {

		}

		@Override
		public void onWeiboException(WeiboException e) {
			
		}
	}
