/*
 * Image carousel. setFlag builds, for each path, an ImageView loaded by xUtils BitmapUtils from
 * Constants.img_URL plus the path and a matching dot view. It then sets a new PagerAdapter over
 * those views and starts a Handler loop that turns the page every TURN_MILLIS, wrapping from the
 * last page to the first. onPageSelected recolors the dots (red for the current page, white for
 * the rest) and broadcasts the one-based page number. Calling setFlag again cancels the pending
 * turn and rebuilds everything; detaching from the window stops the loop.
 */
package com.example.main.viewpage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.Tool.Constants;
import com.example.Tool.Util;
import com.example.ysh.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每张图一页，圆点标出当前页，定时自动翻到下一页；每次翻页广播当前页码（从1开始）
 */
public class SlideShowView extends FrameLayout implements ViewPager.OnPageChangeListener {
	/**
	 * Broadcast action; a receiver must register for this exact string to get the page numbers.
	 */
	private static final String ACTION = "com.example.ysh";
	private static final int TURN_MILLIS = 4000; // 自动翻页间隔

	private ViewPager viewPager;
	private LinearLayout dotLayout;
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	private BitmapUtils utils;
	private BitmapDisplayConfig displayConfig;
	private Handler handler = new Handler();
	/**
	 * With 3 images, page 2 advances to (2 + 1) % 3 = 0. The runnable re-posts itself, so it keeps
	 * turning until removeCallbacks is called.
	 */
	private Runnable turnPage = new Runnable() {
		@Override
		public void run() {
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
			handler.postDelayed(this, TURN_MILLIS);
		}
	};

	public SlideShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
		// Disk cache in the app cache directory; memory cache of one eighth of the maximum heap.
		utils = new BitmapUtils(context, context.getCacheDir().getPath(), (int) (Runtime.getRuntime().maxMemory() / 8));
		displayConfig = new BitmapDisplayConfig();
		// Capping decode size at the screen size keeps each bitmap no larger than the screen.
		displayConfig.setBitmapMaxSize(BitmapCommonUtils.getScreenSize(context));
	}

	/** 显示这些图片（img_URL下的路径） */
	public void setFlag(List<String> imagePaths) {
		// The pending turn is removed first, so the old loop cannot call setCurrentItem on the
		// list while it is rebuilt.
		handler.removeCallbacks(turnPage);
		imageViews.clear();
		dotLayout.removeAllViews();
		// Each dot is 8 dp square with 4 dp of space on each side.
		int dotSize = Util.dpToPx(getResources(), 8);
		for (String path : imagePaths) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			utils.display(imageView, Constants.img_URL + path, displayConfig);
			imageViews.add(imageView);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
			params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
			dotLayout.addView(new View(getContext()), params);
		}
		// A new adapter is set each time, which starts the pager again from page 0.
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imageViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The views in imageViews are reused as pages; destroyItem removes each one from
				// the container before it can be added again.
				container.addView(imageViews.get(position));
				return imageViews.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(this);
		// Marks the first dot directly; no broadcast is sent for this initial page.
		showDots(0);
		// With one image or none, no auto turn is posted, so the modulo above never divides by
		// zero.
		if (imageViews.size() > 1) {
			handler.postDelayed(turnPage, TURN_MILLIS);
		}
	}

	private void showDots(int current) {
		for (int i = 0; i < dotLayout.getChildCount(); i++) {
			dotLayout.getChildAt(i).setBackgroundResource(i == current ? R.color.red : R.color.white);
		}
	}

	@Override
	public void onPageSelected(int position) {
		showDots(position);
		Intent intent = new Intent(ACTION);
		// Page 0 sends "1", page 2 sends "3".
		intent.putExtra("msg", String.valueOf(position + 1));
		getContext().sendBroadcast(intent);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Without this the Handler would keep turning pages after the view leaves the screen.
		handler.removeCallbacks(turnPage);
	}
}
