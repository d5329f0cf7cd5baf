/*
 * Picks a cache directory path for the app and makes it world-readable with chmod. It uses the
 * fixed folder under external storage when that storage is mounted and has more than 80 MB free;
 * otherwise it uses the app's cache directory or, if that fails, the data directory. Static flags
 * keep the results of the last mount and free-space checks. A lazily created singleton holds
 * settings with defaults: two retries, priority one, timeoutMs 1000 and depth three. getDirectory
 * and getInternalCacheDir share the same fallback chain.
 */
package com.dalsaria.ad.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

public final class StorageCacheManager {
	
	private static Context appContext;
	private static StorageCacheManager instance;
	
	private static String cachePath;
	private static Context context;

	/**
	 * Built once at class load from the external storage directory, and it ends with a slash so
	 * callers can append file names.
	 */
	private static final String rootDir = Environment.getExternalStorageDirectory() + "/dalsaria_ad/";
	
	/**
	 * These hold the results of the last refreshHasFreeSpace and refreshSdMounted calls, and they
	 * stay false until those methods run.
	 */
	private static boolean hasFreeSpace;
	private static boolean sdMounted;
	private String subPath;
	private int retryCount = 2;
	private int priority = 1;
	private int timeoutMs = 1000;
	private boolean enabled = true;
	private int maxDepth = 3;
	
	
	private StorageCacheManager() {}
	
	private void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	private void setPriority(int priority) {
		this.priority = priority;
	}
	private void setTimeoutMs(int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}
	private void setMaxDepth(int maxDepth) {
		this.maxDepth = maxDepth;
	}
	/**
	 * Lets other apps read and enter the directory, but not write to it. Waits for chmod to end,
	 * then releases its streams.
	 */
	private static void makeWorldReadable(String fileName) {
		try {
			Process process = Runtime.getRuntime().exec(new String[] {"chmod", "755", fileName});
			process.waitFor();
			process.destroy();
		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		}
	}
	private static boolean isExternalMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	/**
	 * Creates the instance on the first call; no lock is taken here.
	 */
	private static StorageCacheManager getInstance() {
		if (instance == null) {
			instance = new StorageCacheManager();
		}
		return instance;
	}
	private static boolean refreshHasFreeSpace(){
		hasFreeSpace = StorageStatus.hasFreeSpace();
		return hasFreeSpace;
	}
	private static String getNoPath() {
		return null;
	}
	private static boolean refreshSdMounted() {
		sdMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		return sdMounted;
	}
	private int getRetryCount() {
		return this.retryCount;
	}
	private int getPriority() {
		return this.priority;
	}
	private int getTimeoutMs() {
		return this.timeoutMs;
	}
	private boolean isEnabled() {
		return this.enabled;
	}
	private int getMaxDepth() {
		return maxDepth;
	}
	
	/**
	 * Returns free external space in whole megabytes; any StatFs failure leaves 0.
	 */
	private static long getFreeSpaceMb() {
	    long freeMb = 0;
	    
	    try{
	    	StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());  
	    	// 获取单个数据块的大小（Byte) 
	    	long blockSize = sf.getBlockSize();  
	    	// 空闲的数据块的数量    
	    	long availCount = sf.getAvailableBlocks(); 
	    	// Integer division truncates: 25,000 blocks of 4096 bytes give 102,400,000 bytes,
	    	// which becomes 97 MB.
	    	freeMb = availCount * blockSize / 1024 / 1024;  
	    }catch(Exception e){
	    	
	    }
	    
	    return freeMb;  
	}
	
	/**
	 * Returns a path that ends with a slash. The external folder is used only when storage is
	 * mounted and more than 80 MB is free; 97 MB qualifies, 80 does not.
	 */
	private String getDirectory(Context context) {
		String path = null;
		boolean externalMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		
		if (externalMounted && getFreeSpaceMb() > 80) {
			path = rootDir;
			
		    File dir = new File(path);
			if (!dir.exists()) {
				// mkdir creates only the last path element, so the second exists check catches any
				// failure to create the folder.
				dir.mkdir();
			}
			if (!dir.exists()) {
				try {
					// If getCacheDir fails or returns null, the toString call throws and control
					// moves to the data directory path.
					path = context.getCacheDir().toString() + "/";
					makeWorldReadable(path);
				} catch (Exception e) {
					path = StorageToolsUtil.getDataDirPath();
					path = path + "/";
					makeWorldReadable(path);
				}
			}
		} else {
			// Reached when storage is not mounted or has 80 MB or less free, including the 0
			// returned when StatFs failed.
			path =  getInternalCacheDir(context);
		}
		
		return path;
	}
	
	private void setEnabled(boolean flag) {
		this.enabled = flag;
	}
	/**
	 * Uses the app cache directory plus a trailing slash, or the data directory if reading the
	 * cache directory throws; either path is chmodded.
	 */
	private String getInternalCacheDir(Context context) {
		String path = null;
		try {
			path = context.getCacheDir().toString();
			path = path + "/";
			makeWorldReadable(path);
		} catch (Exception e) {
			path = StorageToolsUtil.getDataDirPath();
			path = path + "/";
			makeWorldReadable(path);
		}
		return path;
	}
}
