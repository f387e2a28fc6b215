/*
 * Counts taps on an AboutPage view. From the 11th tap on, each tap opens a new ClientInfoDialog
 * while clickCount stays above 10.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class SecretTapClickListener implements View.OnClickListener{

    final AboutPage owner;
    
    SecretTapClickListener(AboutPage owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View arg0) {
        owner.clickCount ++;
        if(owner.clickCount > 10){
            ClientInfoDialog clientInfoDialog = new ClientInfoDialog();
            clientInfoDialog.show(owner.activity);
        }
        
    }
}
