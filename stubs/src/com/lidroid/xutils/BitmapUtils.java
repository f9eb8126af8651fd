/* Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: only what this app calls.
 * Downloads an image off the main thread, keeps it in a memory cache and a disk folder,
 * decodes it no larger than the config's maximum size and shows it with the config's animation. */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.core.BitmapSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {
	private final File diskCacheDir;
	private final LruCache<String, Bitmap> memoryCache;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The context argument is never used here, and the disk folder grows without a size limit in
	 * this stub, unlike xUtils, whose BitmapUtils passes the context to its configuration and caps
	 * its disk cache.
	 */
	public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize) {
		diskCacheDir = new File(diskCachePath);
		diskCacheDir.mkdirs();
		memoryCache = new LruCache<String, Bitmap>(memoryCacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public void display(final ImageView view, final String url, final BitmapDisplayConfig config) {
		view.setTag(url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		HttpUtils.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url, config.getBitmapMaxSize());
				if (bitmap == null)
					return;
				memoryCache.put(url, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (!url.equals(view.getTag()))
							return; // the view shows another item by now
						view.setImageBitmap(bitmap);
						if (config.getAnimation() != null)
							view.startAnimation(config.getAnimation());
					}
				});
			}
		});
	}

	private Bitmap load(String url, BitmapSize maxSize) {
		File file = new File(diskCacheDir, Integer.toHexString(url.hashCode()));
		try {
			if (!file.exists()) {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				try {
					if (conn.getResponseCode() != 200)
						return null;
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(file);
					out.write(HttpUtils.readAll(in));
					out.close();
				} finally {
					conn.disconnect();
				}
			}
		} catch (IOException e) {
			file.delete();
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inSampleSize = 1;
		if (maxSize != null)
			while (options.outWidth / options.inSampleSize > maxSize.getWidth()
					|| options.outHeight / options.inSampleSize > maxSize.getHeight())
				options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}
