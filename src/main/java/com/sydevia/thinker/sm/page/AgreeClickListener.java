/*
 * Each click flips the guide page's agreement flag and redraws its start button and checkbox to
 * match.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final GuidePage owner;

    AgreeClickListener(GuidePage o) {
        this.owner = o;
    }

    @Override
    public void onClick(View paramView) {
        owner.agreed = !owner.agreed;
        owner.updateAgreeState();
    }
}
