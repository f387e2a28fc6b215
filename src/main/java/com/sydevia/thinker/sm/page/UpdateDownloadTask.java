package com.sydevia.thinker.sm.page;

import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.util.AppUtils;

class UpdateDownloadTask implements Runnable {
	final VersionUpdater owner;

	UpdateDownloadTask(VersionUpdater owner2) {
		this.owner = owner2;
	}

	@Override
	public void run() {
		String verDownload;
		String verUpdate;
		boolean startAtOnce;
		AppUtils.logIf(owner.debugLog, "----", "begin download ....");
		verDownload = AppSettings.instance.getAccessToken();
		verUpdate = AppSettings.instance.getUserName();
		startAtOnce = AppPrefs.instance.isDownloading();
		AppUtils.logIf(owner.debugLog, "----", "ver:" + verDownload + ",url:"
				+ verUpdate);
		if (verDownload != null && verUpdate != null) {
			owner.doDownload(verUpdate, verDownload);
		}
	}
}
