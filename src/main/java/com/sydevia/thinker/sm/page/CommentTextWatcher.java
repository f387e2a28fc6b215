package com.sydevia.thinker.sm.page;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {
	final CommentPage page;

	CommentTextWatcher(CommentPage viewController2) {
		this.page = viewController2;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = page.commentEdit.getText().toString();
		int left = 140 - ((text == null) ? 0 : text.length());
		String leftStr = page.countHints[0] + left + page.countHints[1];
		page.countText.setText(leftStr);
		page.updateSendState(text.length() > 0, true);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
