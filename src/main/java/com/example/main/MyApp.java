/*
 * Application subclass that keeps a static reference to itself, two lists of activities that exit
 * and exitSna finish before ending the process, and lazily cached screen metrics. instance and
 * mContext are set in onCreate, so getInstance returns null before that runs.
 */
package com.example.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.LinkedList;
import java.util.List;

public class MyApp extends Application {
	public static final boolean debug = true;
	private static MyApp instance;
	// 获取到主线程的上下文
	public static Context mContext;
	public static String currentUserNick = "";
	/**
	 * Filled by addActivity; repeats are kept, so finish can run more than once on the same
	 * activity.
	 */
	private List<Activity> mList = new LinkedList<Activity>();
	private List<Activity> msnaList = new LinkedList<Activity>();
	private DisplayMetrics displayMetrics = null;

	public final String PREF_USERNAME = "username";

	public static MyApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mContext = getApplicationContext();
	}

	// 添加Activity
	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	// 主界面添加
	public void addSnaActivity(Activity activity) {
		msnaList.add(activity);
	}

	// 关闭Activity
	public void exit() {
		// The finally block ends the process with System.exit(0) even if a finish call throws.
		try {
			for (Activity activity : mList) {
				if (activity != null)
					activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	// 主界面关闭
	public void exitSna() {
		try {
			for (Activity activity : msnaList) {
				if (activity != null)
					activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
	}

	/**
	 * 屏幕宽度
	 */
	public int getScreenWidth() {
		// Metrics are read from resources on the first call and kept for later calls;
		// setDisplayMetrics replaces them.
		if (null == displayMetrics) {
			setDisplayMetrics(getResources().getDisplayMetrics());
		}
		return displayMetrics.widthPixels;
	}

	/**
	 * 屏幕高度
	 */
	public int getScreenHeight() {
		if (null == displayMetrics) {
			setDisplayMetrics(getResources().getDisplayMetrics());
		}
		return displayMetrics.heightPixels;
	}

	/**
	 * 密度
	 */
	public float getScreenDensity() {
		if (null == displayMetrics) {
			setDisplayMetrics(getResources().getDisplayMetrics());
		}
		return displayMetrics.density;
	}

	public void setDisplayMetrics(DisplayMetrics displayMetrics) {
		this.displayMetrics = displayMetrics;
	}
}
