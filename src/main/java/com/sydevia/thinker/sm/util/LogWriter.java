/*
 * Writer filter that ends every written string with a newline and flushes right away, so each line
 * reaches the file at once. Flush and write errors are reported to logcat and never thrown.
 */
package com.sydevia.thinker.sm.util;

import android.util.Log;

import java.io.FilterWriter;
import java.io.Writer;

class LogWriter extends FilterWriter {
	final Logger owner;

	public LogWriter(Logger logger, Writer out) {
		super(out);

		this.owner = logger;
	}

	public void flush() {
		try {
			this.out.flush();
		} catch (Exception e) {
			Log.e("fileLog", "Failed to flush log.");
		}
	}

	public void write(String text) {
		try {
			this.out.write(text);
			this.out.write("\n");
			this.out.flush();
		} catch (Exception e) {
			Log.e("fileLog", "Failed to record log.[" + text + "]");
		}
	}
}
