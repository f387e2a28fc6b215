/*
 * Opens a ShareDialog for one article. It fills a ShareInfo with the article, its content id and
 * the adapter's source type as priority. The adapter's list type, data source and source type are
 * passed to the dialog as well.
 */
package com.sydevia.thinker.sm.f.pagelist;

import android.view.View;

import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.page.ShareDialog;
import com.sydevia.thinker.sm.page.ShareInfo;

class ShareClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final Article item;

    ShareClickListener(FeedAdapter feedAdapter, Article article) {
        owner = feedAdapter;
        item = article;
    }

    @Override
    public void onClick(View view) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.contentId = item.info.id;
        shareInfo.priority = owner.sourceType;
        shareInfo.article = item;
        new ShareDialog(owner.activity, shareInfo, owner.listType, owner.dataSource, owner.sourceType).show();
    }
}
