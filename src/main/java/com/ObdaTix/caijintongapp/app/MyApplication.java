package com.ObdaTix.caijintongapp.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.a.a.a.c;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.d;
import com.nostra13.universalimageloader.core.download.a;
import com.nostra13.universalimageloader.core.f;
import com.nostra13.universalimageloader.core.g;
import com.nostra13.universalimageloader.core.h;

import java.io.File;

/**
 * Sets up app-wide singletons in onCreate: the image loader config and the Volley queue.
 */
@SuppressLint("NewApi")
public class MyApplication extends Application{
	//全局Context
	private static Context appContext;
	public static Context getContext(){
		return appContext;
	}
	
	private static RequestQueue requestQueue;
	/**
	 * Throws rather than returning null, so any call before onCreate fails at once.
	 */
	public static RequestQueue getRequestQueue(){
		if (requestQueue != null) {
			return requestQueue;
		}else{
			throw new RuntimeException("请先初始化mRequestQueue");
		}
	}
	
	@Override
	public void onCreate(){
		super.onCreate();
		
		// Application context, kept so code without a Context of its own can reach one.
		appContext = getApplicationContext();
		
		/**********配置ImageLoader项目启动一次****************************/
		Context context = getApplicationContext();
		// Prefers external storage; falls back to the app cache dir when storage is not mounted or
		// the folder cannot be made.
		File cacheDir = null;
		// 判断有无SD卡，优先将缓存存储到SD卡中
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(Environment.getExternalStorageDirectory(), "imageloader/Cache");
		}if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {	// 目录不存在则自动创建目录
			cacheDir = context.getCacheDir(); // 若SD卡不可用，则存储到当前应用的缓存目录
		}
		// Memory cache size is 5 * 1024 * 1024 = 5,242,880 bytes; queued image tasks run LIFO,
		// newest first.
		g config = new h(getApplicationContext())
		.a()
		.b()
		.c()
		.d()
		.a(new com.nostra13.universalimageloader.a.b.a.c(5 * 1024 * 1024))//内存缓存
		.e()
		.f()
		.a(new com.nostra13.universalimageloader.a.a.b.c())
		.a(QueueProcessingType.LIFO)//加载图片任务的排列方式
		.g()
		.a(new c(cacheDir))//磁盘缓存方式
		.a(d.u())
		.a(new a(getApplicationContext(), (byte) 0))
		.h();
		/***********创建缓存路径结束******************************************/
		f.a().a(config);
		
		Context context1 = getApplicationContext();
		// Built only once; if the queue already exists it is reused.
		if (requestQueue == null) {
	        synchronized (MyApplication.class) {
	            if (requestQueue == null)
	                requestQueue = Volley.newRequestQueue(context1);
	        }
	    }
		requestQueue.a();
	}
}
