package com.dalsaria.ad.utils;

import java.io.File;

/**
 * Scans the cache directory and records file sizes, count and times.
 */
final class ScanTask implements Runnable {

	private FileCache cache;

	ScanTask(FileCache cache) {
		this.cache = cache;
	}

	@Override
	public final void run() {
		File[] files = cache.cacheDir.listFiles();
		if (files != null) {
			long size = 0;
			int count = 0;
			for (File file : files) {
				size += FileCache.sizeOf(file);
				count++;
				// Seeds last-used times from modification times, so eviction order carries over
				// from files already on disk.
				cache.fileTimes.put(file, file.lastModified());
			}
			// Replaces the totals rather than adding to them.
			cache.totalSize.set(size);
			cache.fileCount.set(count);
		}

	}
}
