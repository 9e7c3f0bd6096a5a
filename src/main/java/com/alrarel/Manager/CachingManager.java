package com.alrarel.Manager;

import android.content.Context;

/**
 * Keeps the application context for classes that have none of their own, such as
 * SharedPreferenceManager.
 */
public class CachingManager {

    private static Context applicationContext;

    public static void cacheApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
