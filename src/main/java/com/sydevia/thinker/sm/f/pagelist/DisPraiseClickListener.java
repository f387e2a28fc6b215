/*
 * Handles the dispraise action on a feed item. The item leaves the adapter at once, the change is
 * queued for syncing through MessageCache, and the praise view is refreshed. In favorite lists
 * (listType 2) it also clears the favorite mark and refreshes the page. Every click is logged with
 * the list type.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.util.Pair;
import android.view.View;

import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.model.InteractCache;
import com.sydevia.thinker.sm.page.FavoritePage;
import com.sydevia.thinker.sm.util.Analytics;

class DisPraiseClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final long itemId;
    final View praiseView;

    DisPraiseClickListener(FeedAdapter feedAdapter, long id, View view) {
        owner = feedAdapter;
        itemId = id;
        praiseView = view;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must be a Long; it is a separate id from itemId, which comes in
        // through the constructor.
        long itemRssId = (Long) view.getTag();

        owner.hideMoreBar();
        owner.dataSource.onResult(Long.valueOf(itemRssId));
        owner.removeItem(itemId);

        SyncTask syncTask = new SyncTask();
        syncTask.command = Command.DisPraise;
        syncTask.priority = owner.sourceType;
        // Here deadline carries the item id and priority carries the adapter's source type.
        syncTask.deadline = itemId;
        MessageCache.instance.enqueue(syncTask);

        owner.helper.refresh(praiseView, itemId);

        if (owner.listType == 2) {
            // A non-null result means the favorite list changed; its second value is handed to the
            // FavoritePage as an int, and listType 2 implies the data source is a FavoritePage.
            Pair tuple = InteractCache.instance.toggleFavorite(itemRssId, owner.sourceType, false);
            if (tuple != null) {
                ((FavoritePage) owner.dataSource).openItem(itemId, ((Integer) tuple.second).intValue(), -1);
            }
            owner.dataSource.refreshPage();
        }

        Analytics.instance.trackEvent("dispraise_main_click", String.valueOf(owner.listType));
    }
}
