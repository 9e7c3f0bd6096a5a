/*
 * Reads the usage-stats system service to guess which app is in the foreground. getStats looks for
 * a move-to-foreground event in the last 500 ms. getUsageStatsList queries usage over the last
 * second and stores that window in static fields; printUsageStats then picks a package whose last
 * use falls in it, so it must run after that call. Each lookup returns null when nothing fits.
 */
package com.garreno.applock;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.List;

public class UStats {

	public static final String TAG = UStats.class.getSimpleName();

	public static String getStats(Context context) {
		UsageStatsManager usm = (UsageStatsManager) context
				.getSystemService(Context.USAGE_STATS_SERVICE);
		Calendar calendar = Calendar.getInstance();
		long b_time = calendar.getTimeInMillis();
		// The window runs from 500 ms before now to now; the first move-to-foreground event in it
		// wins.
		calendar.add(Calendar.MILLISECOND, -500);
		long a_time = calendar.getTimeInMillis();
		UsageEvents uEvents = usm.queryEvents(a_time, b_time);

		while (uEvents.hasNextEvent()) {
			UsageEvents.Event e = new UsageEvents.Event();
			uEvents.getNextEvent(e);
			if (e != null) {
				Log.d(TAG, "Event: " + e.getPackageName());
				if (e.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND)
					return e.getPackageName();
			}
		}

		return null;
	}
	/**
	 * Shared between getUsageStatsList, which sets them, and printUsageStats, which filters by
	 * them.
	 */
	static long endTime;
	static long startTime;
	public static List<UsageStats> getUsageStatsList(Context context) {

		UsageStatsManager usm = getUsageStatsManager(context);
		Calendar calendar = Calendar.getInstance();
	    endTime = calendar.getTimeInMillis();
		calendar.add(Calendar.MILLISECOND, -1000);
	    startTime = calendar.getTimeInMillis();
		return usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, startTime, endTime);
	}

	public static String printUsageStats(List<UsageStats> usageStatsList) {
		int count = 0;
		if (usageStatsList != null) {
			for (UsageStats u : usageStatsList) {
				if (startTime <= u.getLastTimeUsed() && u.getLastTimeUsed() <=endTime) {
					count++;
					Log.d(TAG, "Pkg: " + u.getPackageName());
					// The first in-window entry is returned unless it is that one package, in
					// which case the second is: for [that package, B] the answer is B, for [C] it
					// is C, and for only that package it is null.
					if (count == 1 && !u.getPackageName().equals("com.google.android.googlequicksearchbox"))
						return u.getPackageName();
					else if (count == 2)
						return u.getPackageName();
				}
			}
		}
		return null;
	}

	public static String printCurrentUsageStatus(Context context) {
		return printUsageStats(getUsageStatsList(context));
	}
	
	private static UsageStatsManager getUsageStatsManager(Context context) {
		return (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
	}

}
