/*
 * Closes the logout window when its backdrop is tapped, unless the panel is still animating in.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class LogoutBackClickListener implements View.OnClickListener {

    LogoutBackClickListener(LogoutWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.animating)
            owner.hide();
    }

    final LogoutWindow owner;

}
