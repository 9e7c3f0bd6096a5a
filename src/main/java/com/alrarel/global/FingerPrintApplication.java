package com.alrarel.global;

import android.app.Application;

import com.alrarel.Manager.CachingManager;

public class FingerPrintApplication extends Application {

    //It will created at the time app will launch
    @Override
    public void onCreate() {
        super.onCreate();
        // Cached here, at process start, so SharedPreferenceManager can reach preferences from any
        // class.
        CachingManager.cacheApplicationContext(getApplicationContext());
    }
}
