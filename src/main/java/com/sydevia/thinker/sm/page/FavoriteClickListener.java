/*
 * Toggles the good state of the current content through InteractCache and reports the new count to
 * the parent list page.
 */
package com.sydevia.thinker.sm.page;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.model.ContentEvent;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;

class FavoriteClickListener implements View.OnClickListener {
    final DetailPage page;
    FavoriteClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View v) {
        // The Pair must hold a Boolean first and an Integer second, otherwise the casts throw a
        // ClassCastException.
        Pair result = InteractCache.instance.toggleGood(page.getContentId(), page.sourceType);
        DetailPage.access$5200(page, (Boolean) result.first, ((Integer) result.second));
        // Only a ContentPage parent is told, through a type 3 ContentEvent carrying the new count,
        // so that its list entry can match the detail page.
        if (page.parentPage instanceof ContentPage) {
            ContentEvent event = new ContentEvent();
            event.id = page.getContentId();
            event.sourceType = page.sourceType;
            event.type = 3;
            event.count = (Integer) result.second;
            page.parentPage.onResult(event);
        }
    }
}
