/*
 * Background housekeeping started by MainActivity 20 seconds after its creation. It deletes the
 * downloaded update package for the current version name. At most once per 24 hours it also
 * deletes every path held in the message cache and the temp directory, then records the clear
 * time. It ends with a speed test, and any exception ends run silently.
 */
package com.sydevia.thinker.sm;

import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.cache.MessageCache;
import com.sydevia.thinker.sm.config.AppConstants;
import com.sydevia.thinker.sm.page.VersionUpdater;
import com.sydevia.thinker.sm.util.Analytics;
import com.sydevia.thinker.sm.util.FileUtils;
import com.sydevia.thinker.sm.util.StorageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class CacheCleanThread extends Thread {
    private void clearCacheFiles() {
        // loadAll may give null or an empty list, and then nothing is deleted; each entry is cast
        // to a String path.
        ArrayList pathList = MessageCache.instance.loadAll();

        if (pathList != null && pathList.size() > 0) {
            for (int i = 0; i < pathList.size(); i++) {
                FileUtils.deleteFile((String) pathList.get(i));
            }
        }
    }

    public void clearCacheDir() {
        try {
            // getTempDir may throw FileNotFoundException; it is printed and the directory is left
            // in place.
            File file = StorageManager.getInstance().getTempDir();
            if (file.exists()) {
                FileUtils.deletePath(file.getAbsolutePath(), true);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            // The path is derived from AppConstants.versionName, which MainActivity sets in
            // onCreate before this thread is started.
            String apkPath = VersionUpdater.getInstance().getApkPath(AppConstants.versionName);
            File apk = new File(apkPath);
            if (apk.exists())
                apk.delete();
            long lastTime = AppPrefs.instance.getClearTime();
            long current = System.currentTimeMillis();
            // 1000 * 60 * 60 * 24 is 86,400,000 ms; for example, a last clear at 0 and now at
            // 90,000,000 gives a difference above one day, so both clears run.
            if (current - lastTime > 1000 * 60 * 60 * 24) {
                clearCacheFiles();
                clearCacheDir();
                AppPrefs.instance.saveClearTime();
            }
            Analytics.instance.testSpeed();
        } catch (Exception e) {
        }
    }
}
