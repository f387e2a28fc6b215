/*
 * Opens a LogoutWindow on click, ignoring taps that come within 300 ms of the last accepted one.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class DebouncedClickListener implements View.OnClickListener {

    final MenuPage owner;

    DebouncedClickListener(MenuPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.lastTick = System.currentTimeMillis();
        // The gap is measured from lastUpdate, the last accepted tap, so a tap at 1200 after one
        // accepted at 1000 is dropped.
        if(owner.lastTick - owner.lastUpdate < 300){
            return ; 
        }
        
        owner.lastUpdate = owner.lastTick;
        LogoutWindow loginWindow = new LogoutWindow(owner.activity, (MenuPage) owner.self);
        loginWindow.show();
    }
}
