/*
 * Click listener holding a MenuPage whose onClick does nothing, so taps on its view have no
 * effect.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class IdleClickListener implements View.OnClickListener {

    final MenuPage owner;

    IdleClickListener(MenuPage owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View arg0) {
    }
}
