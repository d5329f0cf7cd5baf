/*
 * Storage helpers for free-space queries, mount-table parsing to locate the SD card, creation of a
 * named folder under a tools subdirectory, and recursive deletion. deleteInBackground hands a path
 * to FileDeleteTask on a new thread, and that task calls back into deleteRecursively on the same
 * instance. getToolsDir records in usingExternal which storage root it chose. The singleton is
 * created under a class lock.
 */
package com.dalsaria.ad.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StorageToolsUtil {

	/**
	 * Set by each getToolsDir call, and false until the first call.
	 */
	private boolean usingExternal;
	/**
	 * Middle path segment placed between the storage root and the requested name.
	 */
	private String subDirName = "tools";
	private static StorageToolsUtil instance = null;
	
	/**
	 * Starts a fresh thread for each call; a null dir starts nothing.
	 */
	private void deleteInBackground(String dir) {
		if (dir != null) {
			new Thread(new FileDeleteTask(this, dir)).start();
			return;
		}
	}

	/**
	 * Multiplies available blocks by block size, so 1,000 blocks of 4096 bytes give 4,096,000.
	 * Returns 0 when StatFs throws, such as for a missing path.
	 */
	private static long getFreeBytes(String path) {
		long freeBytes = 0;
	    
	    try{
	    	File dir = new File(path);  
            StatFs sf = new StatFs(dir.getPath());  
            // 获取单个数据块的大小（Byte) 
            long blockSize = sf.getBlockSize();  
            // 空闲的数据块的数量  
            long availCount = sf.getAvailableBlocks(); 
            // 返回字节大小值  
            freeBytes = availCount * blockSize; 
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	    
	    return freeBytes;
	}

	private static StorageToolsUtil getInstance() {
		// The class lock makes concurrent first calls share one instance.
		synchronized (StorageToolsUtil.class) {
			if (instance == null) {
				instance = new StorageToolsUtil();
			}
		}
		return instance;
	}

	private static boolean isExternalMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * True for every state except read-only, including unmounted, so callers must also check for
	 * the mounted state.
	 */
	private static boolean isExternalWritable() {
		return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
	}

	private boolean isUsingExternal() {
		return this.usingExternal;
	}

	public static String getDataDirPath() {
		return Environment.getDataDirectory().getPath();
	}
	
	private static String getExternalRootPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * Reads /proc/mounts line by line and returns the first mount whose line has both "sdcard" and
	 * ".android_secure". Otherwise it returns the external storage directory.
	 */
	private static String findSdCardPath() {
		String sdcardPath = null;
		Runtime runtime = Runtime.getRuntime();
		Process process = null;
		String line = null;
		InputStream inputStream = null;
		BufferedReader bufferedReader = null;
		try {
			process = runtime.exec("cat /proc/mounts");
			inputStream = new BufferedInputStream(process.getInputStream());
			bufferedReader = new BufferedReader(new InputStreamReader(
					inputStream));
			while ((line = bufferedReader.readLine()) != null) {
				Log.i("CommonUtil:getSDCardPath", line);
				if (line.contains("sdcard")
						&& line.contains(".android_secure")) {
					// For example, "/dev/block/vold/179:1 /mnt/sdcard/.android_secure vfat rw 0 0"
					// has six columns, and column 1 without the suffix gives "/mnt/sdcard".
					String[] columns = line.split(" ");
					if (columns != null && columns.length >= 5) {
						sdcardPath = columns[1].replace("/.android_secure",
								"");
						return sdcardPath;
					}
				}
				// After a line that did not match, the loop waits for cat to exit. Exit code 1 is
				// logged, and reading continues either way.
				if (process.waitFor() == 0) {
					continue;
				}
				int err = process.exitValue();
				if (err == 1) {
					Log.e("CommonUtil:getSDCardPath", "命令执行失败!");
				}
			}
		} catch (Exception e) {
			Log.e("CommonUtil:getSDCardPath", e.toString());
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached when no line matched or an exception occurred.
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * Runs mount and builds a newline-separated list of mount points. Returns an empty string if
	 * nothing matches or reading fails.
	 */
	private static String getMountPoints() {
		String strMountPoints = "";
		try {
			Process process = Runtime.getRuntime().exec("mount");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			while (true) {
				String readStr = reader.readLine();
				if (readStr != null) {
					// Secure and asec mounts are skipped before the type checks.
					if ((readStr.contains("secure")) || (readStr.contains("asec")))
						continue;
					if (readStr.contains("fat")) {
						String[] strArray = readStr.split(" ");
						if ((strArray == null) || (strArray.length <= 1))
							continue;
						strMountPoints = strMountPoints
								.concat("*" + strArray[1] + "\n");
						continue;
					}
					// Fuse mount points are added without a prefix. Lines that are neither fat nor
					// fuse fall through and are dropped.
					if (readStr.contains("fuse")) {
						String[] strArray = readStr.split(" ");
						if ((strArray == null) || (strArray.length <= 1))
							continue;
						strMountPoints = strMountPoints.concat(strArray[1]
								+ "\n");

						continue;
					}
				} else {
					// Ends the process and closes its streams.
					process.destroy();
					return strMountPoints;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strMountPoints;
	}

	private File getToolsDir(Context context, String filename) {
		File file = null;
		// Falls back to the app cache directory when external storage is not mounted or is
		// read-only. usingExternal tells which of the two the last call used.
		if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				|| (!(isExternalWritable()))) {
			file = context.getCacheDir();
			this.usingExternal = false;
		} else {
			file = Environment.getExternalStorageDirectory();
			this.usingExternal = true;
		}

		if (file != null) {
			// The resulting path has the form root/tools/filename, for example <external
			// root>/tools/cache for the name "cache"; mkdirs also creates the tools level when it
			// is missing.
			File dir = new File(file.getAbsolutePath() + File.separator
					+ this.subDirName + File.separator + filename);

			if (!(dir.exists())) {
				dir.mkdirs();
			}

			return dir;
		}

		return null;
	}

	/**
	 * Descends into each directory and deletes every non-directory entry it reaches, so the
	 * recursion depth follows the depth of the tree.
	 */
	final void deleteRecursively(File dir) {
		if (dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				deleteRecursively(file);
			}
		} else {
			dir.delete();
		}
	}
}
