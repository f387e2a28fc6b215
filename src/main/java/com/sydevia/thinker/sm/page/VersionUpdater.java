package com.sydevia.thinker.sm.page;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.a.a.net.NetCallback;
import com.a.a.net.NetManager;
import com.a.a.net.RequestHandle;
import com.a.a.net.NetType;
import com.a.a.net.NetTypeListener;
import com.a.a.net.RequestConfig;
import com.a.a.net.Response;
import com.sydevia.thinker.sm.BriefMsgApplication;
import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.cache.AppPrefs;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.FileUtils;
import com.sydevia.thinker.sm.util.StorageManager;

import java.io.File;

public class VersionUpdater implements NetCallback, NetTypeListener {
	boolean debugLog = false;
	private RequestHandle downloadTask = null;
	private BasePage listener = null;
	private boolean downloading = false;
	private boolean userConfirmed = false;
	private NotificationManager notificationManager = null;
	private Notification notification = null;
	private int lastProgress = 0;
	private final Runnable retryRunnable = new UpdateDownloadTask(this);

	private static Integer lock = new Integer(0);
	private static VersionUpdater instance = null;

	private VersionUpdater() {
		NetManager.instance.setListener(this);
	}

	public static VersionUpdater getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new VersionUpdater();
			}
		}
		return instance;
	}

	public String getApkPath(String version) {
		String apkPath = null;
		try {
			File dir = StorageManager.getInstance().getVerTmpDir();
			apkPath = dir.getAbsolutePath() + File.separator + version + ".apk";
		} catch (Exception ex) {
			apkPath = null;
		}
		return apkPath;
	}

	@Override
	public void onProgress(int reqId, int percentage) {
		if (listener != null) {
			listener.onResult(new Integer(percentage));
		}
		if (notificationManager != null && userConfirmed) {
			if (percentage - lastProgress > 1 || percentage == 100) {
				if (notification.contentView != null) {
					if (percentage == 100) {
						notification.contentView.setViewVisibility(
								R.id.progressbar, View.GONE);
						notification.contentView.setTextViewText(
								R.id.percentage, "下载完成");
					} else {
						lastProgress = percentage;
						notification.contentView.setViewVisibility(
								R.id.progressbar, View.VISIBLE);
						notification.contentView.setProgressBar(
								R.id.progressbar, 100, percentage, false);
						notification.contentView.setTextViewText(
								R.id.percentage, "" + percentage + "%");
					}
				}
				notificationManager.notify(1, notification);
			}
		}
	}

	@Override
	public void onResponse(int reqId, Response response) {
		if (reqId == 0 || response.data != null) {
			try {
				AppPrefs.instance.setDownloadStatus(true);
				downloading = false;
				if (userConfirmed) {
					String verDownload = AppSettings.instance.getAccessToken();
					String path = getApkPath(verDownload);
					SystemClock.sleep(1000);
					installIfValid(path);
				}
			} catch (Exception e) {
				Log.e("VerUpdateDownload", Log.getStackTraceString(e));
			} finally {
				downloadTask = null;
			}
		}
		downloadTask = null;
	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		AppUtils.logIf(debugLog, "update",
				"....net type change ..." + netType.toString());
		if (downloadTask != null) {
			cancelDownload();
		}
		AppUtils.logIf(debugLog, "====", "user select:" + userConfirmed);
		if (userConfirmed) {
			handler.removeCallbacks(retryRunnable);
			handler.postDelayed(retryRunnable, 2000);
		} else {
			if (netType == NetType.NET_TYPE_WIFI) {
				handler.removeCallbacks(retryRunnable);
				handler.postDelayed(retryRunnable, 2000);
			}
		}
	}

	public void setListener(BasePage newListener) {
		this.listener = newListener;
	}

	private final Handler handler = new Handler(BriefMsgApplication.getAppContext().getMainLooper());

	public void startDownload(String verUpdate, String verDownload) {
		userConfirmed = true;
		requestDownload(verUpdate, verDownload);
	}

	public void setUserConfirmed(boolean confirmed) {
		this.userConfirmed = confirmed;
	}

	public void cancelDownload() {
		if (downloadTask != null) {
			downloadTask.cancel();
		}
		downloadTask = null;
		lastProgress = 0;
	}

	public void installIfValid(String path) {
		synchronized (VersionUpdater.lock) {
			if (!this.downloading) {
				boolean download = false;
				String md5 = AppUtils.getFileMd5(path);
				download = !FileUtils.exists2(path);
				// a file whose checksum does not match the expected one is removed
				if (!download && AppSettings.instance.getAccountId().length() > 0) {
					final String upver = AppSettings.instance.getAccountId();
					if (!upver.equals(md5)) {
						File file = new File(path);
						file.delete();
						download = true;
					}
				}
				if (download) {
					AppPrefs.instance.clearVersionDownload();
					if (AppSettings.instance.getAccessToken() != null
							&& AppSettings.instance.getUserName() != null) {
						doDownload(AppSettings.instance.getUserName(),
								AppSettings.instance.getAccessToken());
					}
				} else {
					if (this.notificationManager != null) {
						notificationManager.cancel(1);
					}
					AppUtils.installApk(path);
				}
			}
		}
	}

	public void requestDownload(String verUpdate, String verDownload) {
		if (verDownload == null || verUpdate == null || downloading) {
			return;
		}
		final boolean isDownloading = AppPrefs.instance.isDownloading();
		final String localVer = AppPrefs.instance.getVerDownload();
		if (verDownload.equals(localVer) && isDownloading && userConfirmed) {
			String path = getApkPath(localVer);
			installIfValid(path);
			return;
		}
		AppPrefs.instance.setVerDownload(verDownload);
		AppPrefs.instance.setDownloadStatus(false);
		doDownload(verUpdate, verDownload);
	}

	public void reset() {
		cancelDownload();
		this.userConfirmed = false;
	}

	public void doDownload(String url, String version) {
		RequestConfig request = new RequestConfig();
		request.body = url;
		request.readTimeout = 2 * 60 * 1000;
		request.connectTimeout = 2 * 60 * 1000;
		request.gzip = true;
		request.useSsl = false;
		request.retry = false;
		request.keepAlive = false;
		request.timestamp = System.currentTimeMillis();
		request.tag = getApkPath(version);
		request.cancelled = true;
		request.deadline = FileUtils.getLastModified(request.tag);
		downloadTask = NetManager.instance.send(request, this, false);
		downloading = true;
		AppUtils.logIf(debugLog, "...begin down...", url);
		if (userConfirmed) {
			if (this.notificationManager != null) {
				notificationManager.cancel(1);
			}
			Context context = BriefMsgApplication.getAppContext();
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notification = new Notification(R.drawable.app_icon, "新版本下载",
					System.currentTimeMillis());
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			Intent notificationIntent = new Intent();
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.contentIntent = contentIntent;
			notification.contentView = new RemoteViews(context
					.getPackageName(), R.layout.notification_download);
			notification.contentView.setTextViewText(R.id.title, "新版本下载");
			notification.contentView.setImageViewResource(
					R.id.notification_icon, R.drawable.app_icon);
			notification.contentView.setProgressBar(R.id.progressbar, 100,
					0, false);
			notificationManager.notify(1, notification);
		}
	}
}
