package com.sydevia.thinker.sm.page;

import android.view.View;

import com.sydevia.thinker.sm.model.ContentDetail;
import com.sydevia.thinker.sm.util.Analytics;

class SourceFileClickListener implements View.OnClickListener {
    final DetailPage page;
    SourceFileClickListener(DetailPage page) { this.page = page; }

    @Override
    public void onClick(View v) {
        String url = null;
        if (page.briefContent != null) {
            ContentDetail detail = page.briefContent.detail;
            // With a brief but no detail yet, nothing opens and no analytics event is sent.
            if (detail == null) return;
            url = detail.sourceUrl;
        } else if (page.listContent != null) {
            url = page.listContent.sourceUrl;
        }
        if (url != null) page.openWebPage(url, "sourcefile");
        // Sent whenever the source exists, even when no URL was found and no page opened.
        Analytics.Analytics.onEvent("source_file", "0");
    }
}
