package com.dalsaria.ad.utils;

import java.io.File;

final class FileDeleteTask implements Runnable {
	private final String path;

	private StorageToolsUtil owner;

	FileDeleteTask(StorageToolsUtil dir, String str) {
		this.owner = dir;
		this.path = str;
	}

	/**
	 * Any exception from the recursive delete is swallowed, so a failed deletion leaves no trace.
	 */
	public final void run() {
		File localFile = null;
		
		try {
			localFile = new File(this.path);
			this.owner.deleteRecursively(localFile);
		} catch (Exception localException) {

		}
	}
}
