/*
 * Saves a phone and password as one comma-joined line in the app's private files directory and
 * reads that line back, and separately picks and creates a cache folder. The static write and read
 * methods share static stream fields and a static data field, while each instance only holds its
 * chosen cache folder.
 */
package com.example.Tool;

import android.content.Context;
import android.os.Environment;

import com.example.main.MyApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * app 缓存文件夹处理类
 * */
public class FileUtils {
	public static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/ysh";
	private static String name = "info.txt";
	private static FileOutputStream fos;
	private static FileInputStream fis;
	private static BufferedReader br;
	private static String data;
	private File mCacheDir;
	

	/**
	 * Saves only while external storage is mounted, although the file is internal; otherwise
	 * nothing is written and nothing is reported. Each call overwrites the file, so ("123","abc")
	 * leaves "123,abc".
	 */
	public static void write(String phone, String pwd) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(MyApp.mContext.getFilesDir(), name); // 登录信息只存在应用私有目录
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			try {
				fos = new FileOutputStream(file);
				fos.write((phone + "," + pwd).getBytes());
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the first line or null if the file is absent; after a read exception, data keeps
	 * whatever an earlier call stored.
	 */
	public static String read() {
		File file = new File(MyApp.mContext.getFilesDir(), name);
		if (file.exists()) {
			try {
				fis = new FileInputStream(file);
				br = new BufferedReader(new InputStreamReader(fis));
				data = br.readLine();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return data;
		}
		return null;
	}

	/**
	 * Uses the external cacheDir subfolder when mounted, else the context cache, creating it if
	 * missing.
	 */
	public FileUtils(Context context, String cacheDir) {
		// 获取SD下缓存路径
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			mCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
		} else {
			mCacheDir = context.getCacheDir();
		}

		if (!mCacheDir.exists()) {
			mCacheDir.mkdirs();
		}
	}

	/**
	 * 获取缓存文件夹
	 * 
	 * @return 缓存文件夹
	 */
	public String getCacheDir() {
		return mCacheDir.getAbsolutePath();
	}
}
