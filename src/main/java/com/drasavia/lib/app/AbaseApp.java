/*
 * Sets up process-wide state when the application starts: it stores the application context in a
 * static field, hands it to ActivityCollector, and logs the process id and the heap memory class.
 * Static methods then give any code that context and a shared HashMap key/value cache. The context
 * is only available once onCreate has run, unless setContext is called earlier.
 */
package com.drasavia.lib.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.drasavia.lib.c.Logger;

import java.util.HashMap;
import java.util.Map;

public class AbaseApp extends Application {

	private static Context appContext;
	
	private static Map<String, Object> cache = new HashMap<>();

	 protected ActivityManager activityManager;

	 

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before ActivityCollector.init so that the collector receives the application
		// context.
		appContext = this.getApplicationContext();
		Logger.debug("内核启动", "PID:" + android.os.Process.myPid());
		ActivityCollector.init(appContext);
		 if(activityManager==null)
			 this.activityManager= (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
	        // getMemoryClass reports this app's approximate heap limit in megabytes.
	        final int memClass = this.activityManager.getMemoryClass();
	        Logger.debug("MemoryClass ： ", memClass+"Mib");
	}

	/**
	 * 必须在Application创建时配置Context
	 * @param context 
	 */
	public static void setContext(Context context) {
		appContext = context;
	}

	public static Context getContext() {
		return appContext;
	}
	
	/**
	 * 将数据点放到全局缓存中去
	 * @param key
	 * @param value
	 */
	public static void put(String key, Object value) {
		cache.put(key, value);
	}
	
	/**
	 * 从全局缓存中获取数据，如果存在的话
	 * @param key
	 * @return T
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String key) {
		// The cast is unchecked: a missing key returns null, and a value of another type fails
		// with ClassCastException where the caller uses it.
		return (T) cache.get(key);
	}
	
	/**
	 * 从全局缓存中移除指定key的项
	 * @param key
	 */
	public static void remove(String key) {
		cache.remove(key);
	}
	
	/**
	 * 清空全局缓存，慎用
	 */
	public static void clear() {
		cache.clear();
	}
	


    /**
     * 设置异常处理器
     * @param uncaughtExceptionHandler
     */
    public static void setUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // Only the calling thread gets this handler, not every thread.
        Thread.currentThread().setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

	
	@Override
	public void onTerminate() {
		super.onTerminate();
		Logger.debug("＝＝＝AbaseApp＝＝＝", "程序终止");
	}

	
	

}
