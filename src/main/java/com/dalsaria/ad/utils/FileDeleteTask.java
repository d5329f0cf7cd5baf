/*
 * Runnable that recursively deletes the files under a path through its owner, and swallows any
 * exception so the thread ends quietly.
 */
package com.dalsaria.ad.utils;

import java.io.File;

final class FileDeleteTask implements Runnable {
	private final String path;

	private StorageToolsUtil owner;

	FileDeleteTask(StorageToolsUtil owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	public final void run() {
		try {
			this.owner.deleteRecursively(new File(this.path));
		} catch (Exception e) {

		}
	}
}
