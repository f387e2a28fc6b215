/*
 * Reacts to cache results for a subject page: when a content item is marked read, it asks the
 * parent page to refresh that subject's row.
 */
package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.ResultListener;
import com.sydevia.thinker.sm.f.pagelist.ContentPage;

class ContentEventListener implements ResultListener {
    final SpecialSubjectPage owner;

    ContentEventListener(SpecialSubjectPage o) {
        this.owner = o;
    }

    @Override
    public void onResult(int retcode, long jobId, Command command,
            Object userData) {
        switch (command) {
        case SetContentRead:
            // Only a ContentPage parent gets the refresh; other parents are left as they are.
            if (owner.parentPage instanceof ContentPage) {
                owner.parentPage.refreshItem(owner.subjectId);
            }
        default:
            break;
        }
    }
}
