/*
 * Opens the source web page of the current content and logs the tap.
 */
package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.model.Article;
import com.sydevia.thinker.sm.util.Analytics;

class SourceFileClickListener implements View.OnClickListener {
    final DetailPage page;
    SourceFileClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View v) {
        String url = null;
        // The url of briefContent takes priority, and sourceUrl of listContent is used only when
        // briefContent is null. The event is tracked even when no url is found.
        if (page.briefContent != null) {
            Article detail = page.briefContent;
            if (detail == null) return;
            url = detail.url;
        } else if (page.listContent != null) {
            url = page.listContent.sourceUrl;
        }
        if (url != null) page.openWebPage(url, "sourcefile");
        Analytics.instance.trackEvent("source_file", "0");
    }
}
