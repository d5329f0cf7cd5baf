/*
 * Runs a disk cache in cacheDir that is limited by size and file count. Each file's last-used time
 * sits in a synchronized map, and atomic counters hold the total bytes and files. The constructor
 * starts a ScanTask thread that reads the directory and overwrites both totals when it finishes.
 * addFile evicts the least recently used files through evictOldest until both limits allow the new
 * file.
 */
package com.dalsaria.ad.utils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Disk cache.
 *
 */
public final class FileCache {

	private CacheConfig config;

	protected File cacheDir;
	/**
	 * Maps cache files to their last-used times.
	 */
	final Map<File, Long> fileTimes;
	final long maxSize;
	final int maxCount;
	final AtomicLong totalSize;
	final AtomicInteger fileCount;

	private FileCache(CacheConfig config, File dir, long size, int countLimit) {
		this.fileTimes = Collections
				.synchronizedMap(new HashMap<File, Long>());
		this.cacheDir = dir;
		this.maxSize = size;
		this.maxCount = countLimit;
		this.totalSize = new AtomicLong();
		this.fileCount = new AtomicInteger();
		new Thread(new ScanTask(this)).start();
	}

	private boolean removeKey(String key) {
		File file = fileFor(key);
		// Size is read before deleting because File.length returns 0 once the file is gone.
		long size = sizeOf(file);
		if (!file.delete()) {
			return false;
		}
		fileTimes.remove(file);
		totalSize.addAndGet(-size);
		fileCount.addAndGet(-1);
		return true;
	}

	final File touch(String fileName) {
		File file = fileFor(fileName);
		long time = System.currentTimeMillis();
		// The file's modification time is set as well because ScanTask rebuilds the map from
		// lastModified.
		file.setLastModified(time);
		fileTimes.put(file, time);
		return file;
	}

	final File fileFor(String fileName) {
		// Files are named by the key's hashCode, so keys with equal hashes, such as "Aa" and "BB",
		// share one file.
		return new File(cacheDir, fileName.hashCode() + "");
	}

	private void startScan() {
		new Thread(new ScanTask(this)).start();
	}

	/**
	 * Deletes the least recently used cache file and returns its size.
	 */
	final long evictOldest() {
		if (fileTimes.isEmpty()) {
			return 0;
		}

		Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
		File removeFile = null;
		Long removeTime = null;
		synchronized (fileTimes) {
			// Iterating a synchronizedMap view needs the map's lock; among equal times, the first
			// entry found is removed.
			for (Map.Entry<File, Long> entry : entries) {
				if (removeFile == null) {
					removeFile = entry.getKey();
					removeTime = entry.getValue();
				} else {
					Long lastValueTime = entry.getValue();
					if (lastValueTime < removeTime) {
						removeFile = entry.getKey();
						removeTime = lastValueTime;
					}
				}
			}
		}

		long removeLength = removeFile.length();
		// The map entry is dropped once the file is gone from disk, deleted here or already missing.
		if (removeFile.delete() || !removeFile.exists()) {
			fileTimes.remove(removeFile);
		}

		return removeLength;
	}

	private void clear() {
		fileTimes.clear();
		totalSize.set(0);
		fileCount.set(0);
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private void addFile(File file) {
		// With maxCount 3 and 3 files, one file is evicted and the count drops to 2, then the new
		// file raises it back to 3.
		for (int currentFileCount = fileCount.get(); currentFileCount + 1 > maxCount;) {
			long removedSize = evictOldest();
			totalSize.addAndGet(-removedSize);
			currentFileCount = fileCount.addAndGet(-1);
		}
		fileCount.addAndGet(1);

		long fileSize = sizeOf(file);
		long currentTotalSize = totalSize.get();
		// Evicts oldest files until the new file's size fits under maxSize, or none is left.
		while (currentTotalSize + fileSize > maxSize && !fileTimes.isEmpty()) {
			long removedSize = evictOldest();
			currentTotalSize = totalSize.addAndGet(-removedSize);
		}
		totalSize.addAndGet(fileSize);

		long time = System.currentTimeMillis();
		file.setLastModified(time);
		fileTimes.put(file, time);

	}

	static long sizeOf(File file) {
		return file.length();
	}

}
