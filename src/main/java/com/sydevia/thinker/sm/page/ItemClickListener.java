/*
 * Opens the tapped content item in an overlay over its subject page, passing the item's content id
 * and current read state.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.a.a.proto.ContentItem;

class ItemClickListener implements View.OnClickListener {
    final SpecialSubjectPage owner;

    final ContentItem holder;

    ItemClickListener(SpecialSubjectPage o, ContentItem entry) {
        this.owner = o;
        this.holder = entry;
    }

    @Override
    public void onClick(View paramView) {
        PageNavigator.instance.openOverlay(holder.getCid(),
                true, owner.self, holder.getReadState(), 7);
    }
}
