/*
 * Receives the reply to the initial request made in MainActivity.loadCategories. On a zero error
 * code it hands the category list to the main page. If the page returns false, it queues the list
 * as an AddCategory sync task in the message cache. It then shows an update dialog when the reply
 * carries update info. Non-zero codes and null data are ignored, and onProgress does nothing.
 */
package com.sydevia.thinker.sm;

import com.a.a.proto.HomeData;
import com.a.a.proto.RequestType;
import com.a.a.proto.UpdateInfo;
import com.sydevia.thinker.sm.cache.Command;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.cache.SyncTask;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.page.ContentListener;
import com.sydevia.thinker.sm.view.UpdateDialog;

import java.util.List;

class CategoryLoadListener implements ContentListener {

    final MainActivity activity;

    CategoryLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int status, int result) {

    }

    @Override
    public void onResult(long id, int errorCode, RequestType requestType, Object val) {
        if (errorCode == 0) {
            // val is cast only after a zero error code; a value of another type would throw
            // ClassCastException here.
            HomeData categories = (HomeData) val;
            if (categories != null) {
                List cts = categories.getCategoriesList();
                if (cts != null && cts.size() > 0) {
                    // When setCategories returns false, the list is kept as a queued task with no
                    // listener instead of being dropped.
                    if (!activity.pageManager.setCategories(cts, true)) {
                        SyncTask task = new SyncTask();
                        task.listener = null;
                        task.payload = cts;
                        task.command = Command.AddCategory;
                        task.sentTime = System.currentTimeMillis();
                        MessageCache.instance.enqueue(task);
                    }
                }
                UpdateInfo info = categories.getUpdateInfo();
                // An update dialog appears only for a non-empty URL; the version, URL and md5 are
                // stored first (VersionUpdater reads the version as the token, the URL as the name).
                if (info != null && info.getUrl() != null && info.getUrl().length() > 0) {
                    AppSettings.instance.setAccount(info.getVersion(), info.getUrl(), info.getMd5());
                    // activity.activity is the field MainActivity sets to itself in onCreate, used
                    // as the dialog's context.
                    UpdateDialog ud = new UpdateDialog(activity.activity);
                    ud.setUpdateInfo(info.getVersion(), info.getUrl(), info.getDescription());
                    ud.show();
                }
            }
        }


    }
}
