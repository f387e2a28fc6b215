/*
 * Hands a share to the installed Weibo client and reports the outcome to SinaManager. Started
 * without an action by startShare, it sends the stored text, adding the image when the client's
 * API level allows, or falls back to sendOrLogin when no client is installed. When the client
 * returns, through onNewIntent or a relaunch that carries an action, handleWeiboResponse delivers
 * the reply to onResponse, which maps the error code to the manager's success, cancel or retry
 * path.
 */
package com.sydevia.thinker.sm.thirdsdk.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.util.Logger;

public class SinaShareActivity extends Activity implements IWeiboHandler.Response{
	private IWeiboShareAPI shareApi = null;
	
	/**
	 * Relies on shareApi having been created and registered in onCreate, unlike sendTextAndImage,
	 * which creates it when null.
	 */
	private void sendText(String text) {
		WeiboMessage msg = new WeiboMessage();

		TextObject textObj = new TextObject();
		textObj.text = text;
		msg.mediaObject = textObj;

		SendMessageToWeiboRequest req = new SendMessageToWeiboRequest();
		// The transaction id is the current time in milliseconds as a string.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;

		shareApi.sendRequest(this, req);
	}
	
	private void sendTextAndImage(String title,Bitmap image){
		if (shareApi == null) {
			shareApi = WeiboShareSDK.createWeiboAPI(SinaShareActivity.this,
					"YOUR_SINA_APP_KEY");
			shareApi.registerApp();
		}

		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		TextObject textObject = new TextObject();
		textObject.text = title;
		weiboMessage.textObject = textObject;
		
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(image);
		weiboMessage.imageObject = imageObject;
		
		SendMultiMessageToWeiboRequest req = new SendMultiMessageToWeiboRequest();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.multiMessage = weiboMessage;
		shareApi.sendRequest(this, req);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sina_tmp_activity);
		try {
			Intent intent = getIntent();

			// A null action means startShare launched the activity; any other action means it is
			// being relaunched with the client's reply.
			if (intent.getAction() == null) {
				shareApi = WeiboShareSDK.createWeiboAPI(this,
						"YOUR_SINA_APP_KEY");

				// Without the client the share goes through the OpenAPI path in sendOrLogin, and
				// this activity closes at once.
				if (!shareApi.isWeiboAppInstalled()) {
					SinaManager.getInstance().sendOrLogin();
					finish();
				} else {
					shareApi.registerApp();

					// A saved state means the activity is being recreated, so the intent is
					// handled as a reply instead of sending the message a second time.
					if (savedInstanceState != null) {
						shareApi.handleWeiboResponse(SinaShareActivity.this
								.getIntent(), SinaShareActivity.this);
					} else {
						if(shareApi.isWeiboAppSupportAPI()){
							int supportApi = shareApi.getWeiboAppSupportAPI();
							Logger.log("sina act c,supportApi:"+supportApi);
							if (supportApi >= 10351 ) {//做判断,客户端API版本足够高才支持图文分享
								sendTextAndImage(SinaManager.getInstance().getShareText(),SinaManager.getInstance().getShareImage());
							}else {
								sendText(SinaManager.getInstance().getShareText());
							}
						}else{
							// An installed client without API support reports failure and does not
							// fall back to the OpenAPI path.
							SinaManager.getInstance().onShareFailed();
						}
					}

				}

			} else {
				shareApi = WeiboShareSDK.createWeiboAPI(this,
						"YOUR_SINA_APP_KEY");
				shareApi.registerApp();
				shareApi.handleWeiboResponse(intent, this);
				finish();
			}
			
		} catch (Exception e) {
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		Logger.log("sina act,return:"+(intent==null?"null":intent.toString()));
		try {
			super.onNewIntent(intent);
			shareApi.handleWeiboResponse(intent, this);
		} catch (Exception e) {
			Logger.log("sin activity ex:" + e.toString());
		} finally {
			// finish sits in the finally block so the activity closes even when handling the reply
			// throws.
			finish();
		}
	}

	@Override
	public void onResponse(BaseResponse response) {
		Logger.log("sina act onResponse,err:"+response.errCode+","+response.errMsg);
		// Code 0 maps to success and code 1 to cancel; code 2 retries through sendOrLogin, which
		// posts with the stored token or logs in first. Other codes dispatch nothing.
		switch (response.errCode) {
		case 0:
			SinaManager.getInstance().onShareSuccess();
			break;
		case 1:
			SinaManager.getInstance().onShareCancel();
			break;
		case 2:
			if(response.errCode==2){
				SinaManager.getInstance().sendOrLogin();
			}else{
				SinaManager.getInstance().onShareFailed();
			}
			break;
		}
	}
}
