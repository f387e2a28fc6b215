/*
 * Chooses a root storage path for the app, remembers it, and builds the bmessage directory tree
 * under it. The chosen path lives in storagePath and is saved to shared preferences; defaultPath
 * holds the last saved value so that an unchanged path is not written again. resolveDir classifies
 * the path through getStorageState, moves to another volume or to primary external storage when
 * needed, saves the result and creates the subdirectory. getDirForType falls back to internal
 * storage when that fails. Free space counts as enough only above 150 MiB (157286400 bytes).
 */
package com.sydevia.thinker.sm.util;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.sydevia.thinker.sm.BriefMsgApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class StorageManager {
	private static StorageManager instance = null;
	private String storagePath;
	private String defaultPath;

	private StorageManager() {
		// storagePath must be set before getBmessagePath runs, because that call goes through
		// getDir(3), resolveDir and getStorageState, all of which read it. It is empty on first
		// run.
		this.storagePath = this.defaultPath = BriefMsgApplication.getAppContext()
				.getSharedPreferences("default_storage_path", 0)
				.getString("key_for_storage_path", "");

		String bmessageDir = getBmessagePath();
		File tmpFile = new File(bmessageDir);
		if (!tmpFile.exists()) {
			tmpFile.mkdir();
		}

		// mkdir creates only one level, so bmessage, image, scale and src must be created in this
		// order, each inside the one before.
		String imageDir = getImagePath();
		tmpFile = new File(imageDir);
		if (!tmpFile.exists()) {
			tmpFile.mkdir();
		}

		String scaleDir = getScalePath();
		tmpFile = new File(scaleDir);
		if (!tmpFile.exists()) {
			tmpFile.mkdir();
		}

		String srcDir = getSrcPath();
		tmpFile = new File(srcDir);
		if (!tmpFile.exists()) {
			tmpFile.mkdir();
		}
	}

	public static StorageManager getInstance() {
		if (instance == null) {
			instance = new StorageManager();
		}
		return instance;
	}

	private File resolveDir(String subPath, StorageCallback callback) throws FileNotFoundException {
		// State 6 switches to the default path. States 7 and 9 take the first non-empty writable
		// storage other than the current one, or the default path if storagePath is still empty.
		// States 5 and 8 keep the path and only notify the callback, and state 4 keeps it.
		switch (getStorageState()) {
		case 6:
			storagePath = getDefaultStoragePath();
			break;
		case 5:
			if (callback != null) {
				callback.onRemoved();
			}
			break;
		case 7:
		case 9:
			List<String> list = getWritableStorages();
			if (list != null && list.size() > 0) {
				for (String picPath : list) {
					if (!picPath.equals("")) {
						storagePath = picPath;
						break;
					}
				}
			}
			if (storagePath.equals("")) {
				storagePath = getDefaultStoragePath();
			}
			break;
		case 8:
			if (callback != null) {
				callback.onNotWritable();
			}
			break;
		}

		savePath();
		// mkdir creates one level only, so for a subPath such as "/bmessage/log/" the bmessage
		// folder must already exist; otherwise the method throws FileNotFoundException.
		File file = new File(storagePath + subPath);
		if (!file.exists()) {
			file.mkdir();
		}
		if ((file.exists()) && (file.canWrite())) {
			return file;
		}
		throw new FileNotFoundException();
	}

	private String getVolumeState(String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		android.os.storage.StorageManager sm = (android.os.storage.StorageManager) BriefMsgApplication.getAppContext()
				.getSystemService("storage");

		String state = null;
		try {
			Class[] params = { String.class };
			Object[] values = { path };

			// Calls the platform StorageManager's getVolumeState by reflection. Any reflection
			// failure is rethrown unchanged so getStorageState can fall back to
			// Environment.getExternalStorageState.
			state = (String) sm.getClass()
					.getMethod("getVolumeState", params)
					.invoke(sm, values);
		} catch (IllegalAccessException e) {
			throw e;
		} catch (NoSuchMethodException e) {
			throw e;
		} catch (InvocationTargetException e) {
			throw e;
		}
		return state;
	}

	private String getDefaultStoragePath() {
		String path = Environment.getExternalStorageDirectory()
				.getPath();
		// When primary external storage lacks space, the order of preference is the roomiest
		// candidate volume, then the current storagePath, and only then the primary path anyway.
		if (!hasEnoughSpace(path)) {
			String bestPath = findBestStorage();
			if (!bestPath.equals("")) {
				path = bestPath;
			} else if (!storagePath.equals("")) {
				path = storagePath;
			}
		}
		return path;
	}

	private String findBestStorage() {
		String bestPath = "";
		List<String> candidates = getCandidateStorages();
		if (candidates != null) {
			// 157286401 is 150 MiB plus one byte, so a candidate is chosen only with more free
			// bytes than that. Each larger amount then raises the bar, which leaves the volume
			// with the most free space.
			long minAmount = 157286401L;
			for (String path : candidates) {
				long amount = getAvailableBytes(path);
				if (amount > minAmount) {
					minAmount = amount;
					bestPath = path;
				}
			}
		}
		return bestPath;
	}

	private List<String> getCandidateStorages() {
		List<String> list = new ArrayList<String>();
		List<String> paths;
		String externalPath = Environment.getExternalStorageDirectory()
				.getPath();

		// On API 9 and later the volume list comes from reflection, with /proc/mounts as the
		// fallback when reflection throws; older versions read /proc/mounts directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			try {
				paths = getVolumePaths();
			} catch (Exception e) {
				paths = readMountsList();
			}
		} else {
			paths = readMountsList();
		}

		if (paths != null) {
			for (String p : paths) {
				File file = new File(p);
				// A candidate must differ from primary external storage, be an existing writable
				// directory, and have at least 157286400 bytes of total capacity.
				if ((!externalPath.equals(p)) && (file.exists()) && (file.isDirectory()) && (file.canWrite())
						&& (getTotalBytes(p) >= 157286400)) {
					list.add(p);
				}
			}
		}
		return list;
	}

	private String getMountedPath() {
		String path = "";

		String state = Environment.getExternalStorageState();

		if ((state != null) && (state.equals("mounted"))) {
			path = Environment.getExternalStorageDirectory()
					.getPath();
		}
		return path;
	}

	private List<String> readMountsList() {
		List<String> mountPaths = new ArrayList<String>();

		String externalPath = Environment.getExternalStorageDirectory()
				.getPath();
		try {
			Scanner scanner = new Scanner(new File("/proc/mounts"));
			while (scanner.hasNext()) {
				String linestring = scanner.nextLine();
				// Keeps the mount point, the second space-separated field, of each line whose
				// device starts with /dev/block/vold/. A read error keeps whatever paths were
				// collected before it.
				if (linestring.startsWith("/dev/block/vold/")) {
					String[] fields = linestring.split(" ");
					if (!fields[1].equals(externalPath)) {
						mountPaths.add(fields[1]);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mountPaths;
	}

	private List<String> getVolumePaths() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		android.os.storage.StorageManager sm = (android.os.storage.StorageManager) BriefMsgApplication.getAppContext()
				.getSystemService("storage");

		List<String> list = null;
		try {
			// Reflection failures propagate so that getCandidateStorages can fall back to
			// readMountsList.
			String[] paths = (String[]) sm.getClass()
					.getMethod("getVolumePaths")
					.invoke(sm);
			list = Arrays.asList(paths);
		} catch (IllegalAccessException e) {
			throw e;
		} catch (NoSuchMethodException e) {
			throw e;
		} catch (InvocationTargetException e) {
			throw e;
		}
		return list;
	}

	private void savePath() {
		// Writes to preferences only when the path is non-empty and differs from the last saved
		// value; commit writes synchronously before returning.
		if ((!this.storagePath.equals("")) && (!this.storagePath.equals(this.defaultPath))) {
			SharedPreferences.Editor editor = BriefMsgApplication.getAppContext()
					.getSharedPreferences("default_storage_path", 0)
					.edit();
			editor.putString("key_for_storage_path", storagePath);
			editor.commit();
			this.defaultPath = this.storagePath;
		}
	}

	public long getAvailableBytes(String path) {
		long size = 0L;
		try {
			StatFs statfs = new StatFs(path);
			long blockSize = statfs.getBlockSize();
			// Free bytes are available blocks times block size; the result is 0 if StatFs throws,
			// for example for a missing path.
			size = statfs.getAvailableBlocks() * blockSize;
		} catch (Exception e) {
		}
		return size;
	}

	public File getDir(int type) {
		return getDirForType(type, null);
	}

	public File getDirForType(int type, StorageCallback callback) {
		File dir = null;
		// Type 1 always uses the internal files directory. Type 2 uses external storage and
		// returns null when that fails. Any other type tries external storage and falls back to
		// the internal directory.
		switch (type) {
		case 1:
			dir = getDataDir("");
			break;
		case 2:
			try {
				dir = resolveDir("", callback);
			} catch (FileNotFoundException e) {
			}
			break;
		default:
			try {
				dir = resolveDir("", callback);
			} catch (FileNotFoundException e) {
				e.printStackTrace();

				dir = getDataDir("");
			}
			break;
		}
		return dir;
	}

	// 4: ready, 5: removed, 6: unmounted or shared, 7: no bmessage folder,
	// 8: not enough free space, 9: no path set or other state
	public int getStorageState() {
		int storageState = 9;

		if (storagePath.equals("")) {
			storageState = 9;
		} else {
			String state;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				try {
					state = getVolumeState(storagePath);
				} catch (Exception e) {
					state = Environment.getExternalStorageState();
				}
			} else {
				state = Environment.getExternalStorageState();
			}

			// Checked in this order: "bad_removal" or "removed" give 5, and "unmounted" or
			// "shared" give 6. Any other state that is not "mounted" gives 9. A mounted path gives
			// 8 without enough free space, 7 without a bmessage folder, and otherwise 4.
			if ((!state.equals("bad_removal")) && (!state.equals("removed"))) {
				if ((!state.equals("unmounted")) && (!state.equals("shared"))) {
					if (state.equals("mounted")) {
						if (!hasEnoughSpace(storagePath)) {
							storageState = 8;
						} else if (!new File(storagePath + "/bmessage/").exists()) {
							storageState = 7;
						} else {
							storageState = 4;
						}
					} else {
						storageState = 9;
					}
				} else {
					storageState = 6;
				}
			} else {
				storageState = 5;
			}
		}
		return storageState;
	}

	public File getDataDir(String subPath) {
		// Resolves to data/<package>/files/<subPath> beneath Environment.getDataDirectory(), and
		// mkdirs creates any missing parents.
		File file = new File(Environment.getDataDirectory(),
				"/data/" + BriefMsgApplication.getAppContext()
						.getPackageName() + "/files/" + subPath);

		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	public long getTotalBytes(String path) {
		long size = 0L;
		try {
			StatFs statfs = new StatFs(path);
			long blockSize = statfs.getBlockSize();
			// Total capacity is block count times block size, and 0 if StatFs throws.
			size = statfs.getBlockCount() * blockSize;
		} catch (Exception e) {
		}
		return size;
	}

	public String getBmessagePath() {
		// Goes through the default branch of getDirForType, so this call may switch volumes or
		// fall back to internal storage.
		return getDir(3).getAbsolutePath() + "/bmessage/";
	}

	public String getImagePath() {
		return getBmessagePath() + "image/";
	}

	public boolean hasEnoughSpace(String path) {
		// Strictly more than 150 MiB free is required; exactly 157286400 bytes is not enough.
		return getAvailableBytes(path) > 157286400L;
	}

	public File getLogDir() throws FileNotFoundException {
		return resolveDir("/bmessage/log/", null);
	}

	public String getScalePath() {
		return getImagePath() + "scale/";
	}

	public String getSrcPath() {
		return getImagePath() + "src/";
	}

	public File getTempDir() throws FileNotFoundException {
		return resolveDir("/bmessage/temp/", null);
	}

	public File getVerTmpDir() throws FileNotFoundException {
		return resolveDir("/bmessage/ver_tmp/", null);
	}

	public List<String> getWritableStorages() {
		// An unmounted primary volume adds "" here. Each listed path other than storagePath is
		// kept only if it already has a writable bmessage folder.
		String mountPath = getMountedPath();
		List<String> list = getCandidateStorages();
		list.add(mountPath);
		List<String> tmpList = new ArrayList<String>();
		for (String path : list) {
			if (!path.equals(this.storagePath)) {
				File file = new File(path + "/bmessage/");
				if ((file.exists()) && (file.canWrite())) {
					tmpList.add(path);
				}
			}
		}
		return tmpList;
	}
}
