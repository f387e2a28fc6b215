/*
 * Lets a StorageManager caller hear that the current volume was removed or lacks free space.
 */
package com.sydevia.thinker.sm.util;

public abstract interface StorageCallback {
	public abstract void onNotWritable();

	public abstract void onRemoved();
}
