/*
 * Writes timestamped lines to "0.log" in the storage log directory and echoes them to logcat,
 * through one shared instance reached by static methods. The file is opened in append mode when
 * the instance is built and is deleted first if it is too large, so the log starts over. Lines are
 * written only while debug mode is on, AppSettings is ready, or the "openFilelog" property is on.
 */
package com.sydevia.thinker.sm.util;

import android.util.Log;

import com.sydevia.thinker.sm.config.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
	private static Logger instance = new Logger();

	private static boolean debugEnabled = false;

	private String logPath = null;

	private LogWriter writer = null;

	private Logger() {
		try {
			String logDir = StorageManager.getInstance().getLogDir().getAbsolutePath();
			if (FileUtils.createDir(logDir)) {
				logPath = logDir + File.separatorChar + "0.log";
				// 1024 * 1024 = 1,048,576 bytes; a file of exactly that size is kept.
				if (FileUtils.getFileSize(logPath) > 1024 * 1024) {
					FileUtils.deleteFile(this.logPath);
				}
				FileOutputStream fos = new FileOutputStream(logPath, true);
				OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
				writer = new LogWriter(this, osw);
			}
		} catch (Exception e) {
		}
	}

	public static void shutdown() {
		if (instance != null) {
			instance.close();
		}
		// Turns debug mode off as well, so later lines depend only on AppSettings and the
		// analytics property.
		debugEnabled = false;
	}

	public static void logException(Exception e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		instance.logMessage(sw.toString());
	}

	public static void log(String s) {
		instance.logMessage(s);
	}

	public static Logger getInstance() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}

	private void logMessage(String s) {
		if ((debugEnabled) || (AppSettings.instance.isReady()) || (Analytics.instance.isFileLogEnabled())) {
			synchronized (Logger.instance) {
				if (instance == null) {
					instance = new Logger();
				}
				Log.d("file_log", s);
				instance.appendLine(s);
			}
		}
	}

	public void appendLine(String line) {
		try {
			line = DateUtils.getCurrentDateTime() + "  " + line;

			// Writer.append forwards to write(String), which LogWriter overrides to add the
			// newline and flush. If the file never opened, writer is null, the exception is
			// swallowed, and the line appears only in logcat.
			writer.append(line);
		} catch (Exception e) {
		}
	}

	public void close() {
		try {
			if (writer != null) {
				writer.close();
			}
			writer = null;
		} catch (Exception e) {
		}
	}

	public void enableDebug() {
		debugEnabled = true;
	}

}
