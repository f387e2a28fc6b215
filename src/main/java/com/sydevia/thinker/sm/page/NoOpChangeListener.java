/*
 * ContentListener whose progress and result callbacks are empty, so responses to like requests
 * made through MessageAdapter are ignored.
 */
package com.sydevia.thinker.sm.page;

import com.a.a.proto.RequestType;

class NoOpChangeListener implements ContentListener{
	final MessageAdapter adapter;
	NoOpChangeListener(MessageAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onProgress(int progress, int total) {
		
	}

	@Override
	public void onResult(long id, int result, RequestType type,
			Object responseObj) {
		
	}
	
}
