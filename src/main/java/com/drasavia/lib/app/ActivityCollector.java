/*
 * Tracks the live activities in creation order in one shared instance. Activities register and
 * unregister through either pair of method names. The list is guarded by the instance's lock.
 */
package com.drasavia.lib.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created. The base activities add
 * themselves in onCreate and remove themselves in onDestroy; add/remove and
 * addActivity/removeActivity are the same operations under the names the two bases use.
 */
public class ActivityCollector {

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final ActivityCollector instance = new ActivityCollector();

	private static Context appContext;

	private final List<Activity> activities = new ArrayList<Activity>();

	private ActivityCollector() {
	}

	public static ActivityCollector getInstance() {
		return instance;
	}

	/**
	 * Keeps the application context, given once when the application starts.
	 */
	public static void init(Context context) {
		appContext = context;
	}

	public synchronized void add(Activity activity) {
		activities.add(activity);
	}

	public synchronized void remove(Activity activity) {
		// Removes the first equal entry; removing an activity that is not listed does nothing.
		activities.remove(activity);
	}

	/**
	 * Not synchronized itself; the lock is taken inside add.
	 */
	public void addActivity(Activity activity) {
		add(activity);
	}

	public void removeActivity(Activity activity) {
		remove(activity);
	}
}
