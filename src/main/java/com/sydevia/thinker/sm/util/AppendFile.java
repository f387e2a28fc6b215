/*
 * Opens one file in append mode and writes byte ranges to it. A null path or a failed open turns
 * every later call into a no-op, and write and close errors are swallowed.
 */
package com.sydevia.thinker.sm.util;

import java.io.FileOutputStream;

public class AppendFile {

	private FileOutputStream fos = null;

	public AppendFile(final String path) {
		if (null != path) {
			try {
				this.fos = new FileOutputStream(path, true);
			} catch (final Exception e) {
			}
		}
	}

	public void close() {
		if (null != this.fos) {
			try {
				this.fos.flush();
				this.fos.close();
			} catch (final Exception e) {
			}
		}
	}

	public void write(final byte[] buf, final int len) {
		if (null != this.fos) {
			try {
				this.fos.write(buf, 0, len);
			} catch (final Exception e) {
			}
		}
	}
}
