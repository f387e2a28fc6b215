/*
 * Click handler attached to each row's tips text; its onClick is empty, so taps there do nothing.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class TipsClickListener implements View.OnClickListener{
	final MessageAdapter adapter;
	TipsClickListener(MessageAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		
	}
	
}
