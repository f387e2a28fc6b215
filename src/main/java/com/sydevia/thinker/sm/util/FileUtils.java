/*
 * Static helpers that take plain path strings: recursive clearing and deleting, copying and
 * moving, whole-file writes or appends, and size and existence checks. Most methods catch every
 * exception and either log it through android.util.Log or drop it, so a caller learns of a failure
 * only through a return value where one exists. deletePath and clearDir call each other to walk a
 * directory tree, and moveFile is copyFile followed by deleteFile.
 */
package com.sydevia.thinker.sm.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

	public static void deletePath(String dir, boolean isDelRoot) {
		try {
			// The directory is emptied first because File.delete removes a directory only when it
			// is empty.
			clearDir(dir);
			if (isDelRoot) {
				new File(dir.toString()).delete();
			}
		} catch (Exception e) {
			Log.e("Tools.delDir", Log.getStackTraceString(e));
		}
	}

	public static void appendBytes(String filePath, byte[] content) {
		FileOutputStream fos = null;
		try {
			// Opening with append true adds content after any existing bytes and creates a missing
			// file; write errors are ignored.
			fos = new FileOutputStream(filePath, true);
			fos.write(content);
			fos.flush();
		} catch (Exception e) {
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public static boolean copyFile(String src, String dest) {
		boolean reuslt = true;
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			int byteread = 0;
			File sourc = new File(src);
			// A missing source is not treated as an error: nothing is copied and the method still
			// returns true.
			if (sourc.exists()) {
				in = new FileInputStream(src);
				out = new FileOutputStream(dest);
				byte[] buffer = new byte[1024];

				// Copies in 1024-byte chunks until read returns -1 at end of file.
				while ((byteread = in.read(buffer)) != -1) {
					out.write(buffer, 0, byteread);
				}
				in.close();
			}
			return true;
		} catch (Exception e) {
			Log.e("Tools.copyFile", Log.getStackTraceString(e));
			reuslt = false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
				if (out != null) {
					try {
						out.close();
					} catch (Exception e) {
					}
				}
			}
		}
		return reuslt;
	}

	public static boolean clearDir(String path) {
		// Becomes true only when at least one subdirectory is found and removed; deleting plain
		// files does not set it, so an empty or file-only directory returns false.
		boolean reuslt = false;
		File file = new File(path);
		if ((file.exists()) && (file.isDirectory())) {
			String[] fileList = file.list();
			for (int i = 0; i < fileList.length; i++) {
				File delFile;
				// Avoids a doubled separator when the given path already ends with one.
				if (path.endsWith(File.separator))
					delFile = new File(path + fileList[i]);
				else
					delFile = new File(path + File.separator + fileList[i]);
				if (delFile.isFile()) {
					delFile.delete();
				} else if (delFile.isDirectory()) {
					clearDir(path + File.separator + fileList[i]);
					deletePath(path + File.separator + fileList[i], true);
					reuslt = true;
				}
			}
		}
		return reuslt;
	}

	/*
	 * 创建文件夹
	 */
	public static boolean createDir(String pathString) {
		// An existing path counts as success without checking that it is a directory.
		boolean result = true;
		try {
			java.io.File path = new java.io.File(pathString);
			if (!path.exists()) {
				result = path.mkdirs();
				if (!result)
					Log.e("Tools.createDir", "dir create failed. dir:" + pathString);
			}
		} catch (Exception e) {
			Log.e("FileUtil", Log.getStackTraceString(e));
			result = false;
		}
		return result;
	}

	public static void deleteFile(String path) {
		try {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			Log.e("Tools.delFile", Log.getStackTraceString(e));
		}
	}

	/**
	 * 0 for a missing file.
	 */
	public static long getLastModified(String path) {
		return new File(path).lastModified();
	}

	public static boolean exists2(String path) {
		File file = new File(path);
		return file.exists();
	}

	public static long getFileSize(String path) {
		// Ends as 0 for a missing file; it stays -1 only if the check itself throws.
		long size = -1L;
		try {
			File file = new File(path);
			if (file.exists())
				size = file.length();
			else
				size = 0L;
		} catch (Exception e) {
		}
		return size;
	}

	public static boolean moveFile(String src, String dest) {
		boolean result = copyFile(src, dest);
		// The source is deleted only when copyFile returns true, and that includes the case where
		// the source did not exist.
		if (result) {
			deleteFile(src);
		}
		return result;
	}

	public static void deleteRotatedFiles(String tmpPath) {
		// Removes the ".2" file under the src image folder and the ".1" file under the scale
		// folder for the same relative name.
		deleteFile(StorageManager.getInstance()
				.getSrcPath() + tmpPath + ".2");
		deleteFile(StorageManager.getInstance()
				.getScalePath() + tmpPath + ".1");
	}

	public static void writeBytes(String filePath, byte[] content) {
		FileOutputStream fos = null;
		try {
			// Opened without append, so existing content is replaced rather than extended.
			fos = new FileOutputStream(filePath);
			fos.write(content);
			fos.flush();
		} catch (Exception e) {
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
