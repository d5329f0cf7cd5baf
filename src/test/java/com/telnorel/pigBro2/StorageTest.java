/*
 * Checks Storage's two path helpers. The internal path is the activity's files directory. The
 * external path is the app's files folder under external storage while storage is mounted,
 * read-only or not, and an empty string otherwise.
 */
package com.telnorel.pigBro2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).get();

	@Test
	public void internalPathIsFilesDir()
	{
		assertEquals(activity.getFilesDir().getAbsolutePath(), Storage.GetInternalStoragePath(activity));
	}

	@Test
	public void externalPathOnlyWhenMounted()
	{
		String expected = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/Android/data/com.telnorel.pigBro2/files/";
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(expected, Storage.GetExternalStoragePath(activity));
		// Read-only media still yields the path, so a non-empty result says nothing about whether
		// the folder is writable.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertEquals(expected, Storage.GetExternalStoragePath(activity));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// Unmounted storage gives an empty string, not null.
		assertEquals("", Storage.GetExternalStoragePath(activity));
	}
}
