/*
 * Application subclass that, in onCreate, stores static references to itself and its context. It
 * configures the global ImageLoader caches and creates and starts one shared Volley request queue.
 * Callers of the static getters must run after onCreate.
 */
package com.ObdaTix.caijintongapp.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

@SuppressLint("NewApi")
public class MyApplication extends Application{
	//全局Context
	private static Context appContext;
	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getContext(){
		return appContext;
	}
	private static MyApplication instance;
	public static MyApplication getInstance(){
		return instance;
	}
	
	private static RequestQueue requestQueue;
	public static RequestQueue getRequestQueue(){
		// Throws a RuntimeException instead of returning null while the queue is not yet built.
		if (requestQueue != null) {
			return requestQueue;
		}else{
			throw new RuntimeException("请先初始化mRequestQueue");
		}
	}
	public <T> void addToRequestQueue(Request<T> request){
		getRequestQueue().add(request);
	}
	/**
	 * Cancels every queued request that carries the given tag.
	 */
	public void cancelPendingRequests(Object tag){
		getRequestQueue().cancelAll(tag);
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		
		appContext = getApplicationContext();
		instance = this;
		
		/**********配置ImageLoader项目启动一次****************************/
		Context context = getApplicationContext();
		File cacheDir = null;
		// 判断有无SD卡，优先将缓存存储到SD卡中
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(Environment.getExternalStorageDirectory(), "imageloader/Cache");
		}if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {	// 目录不存在则自动创建目录
			cacheDir = context.getCacheDir(); // 若SD卡不可用，则存储到当前应用的缓存目录
		}
		// Settings: images decoded up to 480x800 in memory, and three loader threads at priority
		// 5-2=3. Memory uses a 5 MB LRU (5*1024*1024 = 5242880 bytes), disk 50 MB and 100 files,
		// and LIFO runs the newest task first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.memoryCacheExtraOptions(480, 800)
		.threadPoolSize(3)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new LruMemoryCache(5 * 1024 * 1024))//内存缓存
		.memoryCacheSize(5 * 1024 * 1024)
		.diskCacheSize(50 * 1024 * 1024)
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)//加载图片任务的排列方式
		.diskCacheFileCount(100)
		.diskCache(new UnlimitedDiskCache(cacheDir))//磁盘缓存方式
		.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		.imageDownloader(new BaseImageDownloader(getApplicationContext()))
		.build();
		/***********创建缓存路径结束******************************************/
		ImageLoader.getInstance().init(config);
		
		// Double-checked creation under the class lock keeps a single queue.
		if (requestQueue == null) {
	        synchronized (MyApplication.class) {
	            if (requestQueue == null)
	                requestQueue = Volley.newRequestQueue(getApplicationContext());
	        }
	    }
		// start() launches the dispatcher threads that serve requests added later.
		requestQueue.start();
	}
}
