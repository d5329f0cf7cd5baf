/*
 * Gathers device facts: build model and OS release, CPU name, core count and maximum frequency
 * from procfs and sysfs, screen size, whether an su binary exists, installed user apps, and
 * storage totals through StatFs. The helpers are static and independent, and file or StatFs
 * failures mostly become defaults such as 0, -1, null or false. readMemInfo is the one
 * asynchronous call; it hands a shell command, a MemInfoParser and a CommandResult to a
 * ShellCommandTask on a new thread and returns at once.
 */
package com.dalsaria.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DeviceInfo {

	/**
	 * Dividing the int block size by a float avoids integer truncation. With 4096-byte blocks,
	 * 262144 available blocks make 2^30 bytes, or 1.0 GB. A null StatFs gives 0.
	 */
	private static float availableGb(StatFs statfs) {
		if (statfs != null) {
			return statfs.getAvailableBlocks()
					* (statfs.getBlockSize() / (1024.0f * 1024 * 1024));
		}
		return 0.0f;
	}

	private static Point getScreenSize(Activity activity) {
		Point point = new Point();
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		point.x = metrics.widthPixels;
		point.y = metrics.heightPixels;
		return point;
	}

	private static void runCommandAsync(String command,
			CommandResult cmdResult, MemInfoParser parser) {
		// Each call starts its own thread and returns without waiting; the outcome is left to the
		// task, cmdResult and parser.
		new Thread(new ShellCommandTask(command, parser, cmdResult)).start();
	}

	public static String sysInfo = "";

	private static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Reads the first line of cpu0's cpuinfo_max_freq, which Linux cpufreq reports in kHz. Returns
	 * 0 when the file cannot be opened or read. A non-numeric line throws NumberFormatException to
	 * the caller.
	 */
	private static int getCpuMaxFreq() {
		String path = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		int freqNumeric = 0;
		try {
			fileReader = new FileReader(path);
			bufferedReader = new BufferedReader(fileReader);
			freqNumeric = Integer.parseInt(bufferedReader.readLine().trim());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fileReader != null) {
				try {
					fileReader.close();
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

		return freqNumeric;
	}

	public static String getCpuName() {
		FileReader fr = null;
		BufferedReader br = null;
		String cpuName = null;

		try {
			fr = new FileReader("/proc/cpuinfo");
			br = new BufferedReader(fr);
			String response = br.readLine();
			// Splits at the first colon followed by whitespace, and limit 2 keeps later colons in
			// the value, so "model name\t: foo: bar" yields "foo: bar". The method returns null
			// when the file cannot be read.
			String[] split = response.split(":\\s+", 2);
			cpuName = split[1];
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return cpuName;
	}

	private static boolean hasSuBinary() {
		final String[] binaryPaths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
				"/vendor/bin/"};
		try {
			// Returns true as soon as a file named su exists in any of the five directories; an
			// exception while checking leaves false.
			for (int i = 0; i < binaryPaths.length; i++) {
				File f = new File(binaryPaths[i] + "su");
				if (f != null && f.exists())
					return true;
			}
		}catch (Exception e){

		}
		return false;
	}

	public static void readMemInfo() {
		CommandResult cmdResult = new CommandResult();
		MemInfoParser parser = MemInfoParser.mem;
		runCommandAsync("cat /proc/meminfo", cmdResult, parser);
	}

	private static String getModel() {
		return Build.MODEL;
	}

	private static int getCpuCount() {
		int cpuCount = 1;
		try {
			File dir = new File("/sys/devices/system/cpu/");
			File[] files = dir.listFiles(new CpuDirFilter());
			// If listFiles returns null, the length access throws and is caught, so the count
			// stays 1; otherwise it is the number of entries CpuDirFilter accepts.
			cpuCount = files.length;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cpuCount;
	}

	private static long getDataTotalBytes() {
		final StatFs dataPath = new StatFs(Environment.getDataDirectory().getPath());
		// Block size and count are held in longs before multiplying, so the product for a large
		// partition fits.
		final long blockSize = dataPath.getBlockSize();
		final long totalBlocks = dataPath.getBlockCount();
		return totalBlocks * blockSize;
	}

	private static long getExternalTotalBytes() {
		// Stays -1 when external storage is not mounted or StatFs fails.
		long total = -1;

		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File pathFile = Environment.getExternalStorageDirectory();
				final StatFs extStatFs = new StatFs(pathFile.getPath());
				long blockSize = extStatFs.getBlockSize();
				long totalBlocks = extStatFs.getBlockCount();
				total = blockSize * totalBlocks;
			}
		} catch (Exception e) {
		}

		return total;
	}

	private static boolean isExternalMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	private static StatFs statPath(String path) {
		StatFs stat = null;

		try {
			stat = new StatFs(path);
		} catch (Exception ex) {
		}

		return stat;
	}

	private static float totalGb(StatFs statfs) {
		if (statfs != null) {
			return statfs.getBlockCount()
					* (statfs.getBlockSize() / (1024.0f * 1024 * 1024));
		}
		return 0.0f;
	}

	/**
	 * Picks B, KB or MB with two decimals, so 1536 gives "1.50KB". Sizes from 1 MB upward stay in
	 * MB, so 5 GB prints as "5120.00MB".
	 */
	private static String formatSize(long size) {
		DecimalFormat format = new DecimalFormat("#0.00");
		String result;
		if (size < 1024) {
			result = format.format((double) size) + "B";
		} else if (size < 1024 * 1024) {
			result = format.format((double) size / 1024) + "KB";
		} else {
			result = format.format((double) size / (1024 * 1024)) + "MB";
		}
		return result;
	}

	private static boolean isStorageMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	private static String getDevName() {
		return Build.MODEL;
	}

	private static HashMap<String, String> getVolumeUsage(Context context) {
		HashMap<String, String> rst = null;
		// From API 9 on, volume paths come from StorageManager.getVolumePaths through reflection.
		// Each path and the data directory map to their total GB, formatted with two decimals in
		// the default locale. A reflection failure returns the map with whatever entries were
		// added before it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			rst = new HashMap<String, String>();
			StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
			// get all volumes' path
			try {
				Method getVolumePaths = StorageManager.class.getMethod("getVolumePaths");
				getVolumePaths.setAccessible(true);
				String[] volumePaths = (String[]) getVolumePaths.invoke(sm);
				for (int i = 0; i < volumePaths.length; i++) {
					String path = volumePaths[i];
					// statPath gives null for an unreadable path, and totalGb turns that into
					// 0.00.
					rst.put(path, String.format("%.2f", totalGb(statPath(path))));
				}
				String dataDirPath = Environment.getDataDirectory().getAbsolutePath();
				rst.put(dataDirPath, String.format("%.2f", totalGb(statPath(dataDirPath))));
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		} else {
			rst = new HashMap<String, String>();
			String dataDirPath = Environment.getDataDirectory().getAbsolutePath();
			rst.put(dataDirPath, String.format("%.2f", totalGb(statPath(dataDirPath))));
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String extDirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
				rst.put(extDirPath, String.format("%.2f", totalGb(statPath(extDirPath))));
			}
		}
		return rst;
	}

	private static List<PackageInfo> getUserApps(Context context){
		List<PackageInfo> userApps = null;
		List<PackageInfo> allPackages;
		try {
			allPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
		}catch(Exception e){
			return userApps;
		}
		userApps = new ArrayList<PackageInfo>();
		for (PackageInfo pi : allPackages) {
			// An app counts as a user app when it lacks FLAG_SYSTEM or is a system app that has
			// been updated. If the package list cannot be fetched, the method returns null instead
			// of a list.
			boolean isUserApp = (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
					|| (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
			if (isUserApp) {
				userApps.add(pi);
			}
		}
		return userApps;
	}

	public static String getStorageSummary(Context context){
		String storageInfo = null;
		HashMap<String, String> internalStorageInfo = getVolumeUsage(context);
		// Both branches of getVolumeUsage create a map, so this check passes unless that call
		// throws.
		if(internalStorageInfo != null){
			long intStorage = 0L;
			long extStorage = 0L;


			File pathFile = Environment.getDataDirectory();
			StatFs dataStatFs = new StatFs(pathFile.getPath());
			long blockSize = dataStatFs.getBlockSize();
			long blockCount = dataStatFs.getBlockCount();
			intStorage = blockSize*blockCount;


			// The -1 that getExternalTotalBytes returns when external storage is unmounted is
			// added unchanged, so the total is then the data partition size minus one byte.
			extStorage = getExternalTotalBytes();


			storageInfo = formatSize(extStorage+intStorage);
		}
		return storageInfo;
	}
}
