/*
 * Counts taps on the about page and, on the tenth, turns on debug logging through the Logger
 * singleton and shows a short toast.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.Logger;

class LogTapClickListener implements View.OnClickListener {

    LogTapClickListener(AboutPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The count is kept on AboutPage, so it survives between clicks. Taps one to nine only
        // raise it, and the tenth reaches 10 and fires.
        owner.tapCount++;
        // Ten taps switch logging and reset the counter
        if (owner.tapCount >= 10) {
            Logger.getInstance().enableDebug();
            AppUtils.showShortToast("log valid!");
            owner.tapCount = 0;
        }
    }

    final AboutPage owner;

}
