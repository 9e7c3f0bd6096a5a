/*
 * Plain holder for one app's display name, package name, icon and lock flag, filled through
 * setters and read back through getters; print writes the name, package and flag to the debug log
 * under the AppInfo tag.
 */
package com.alrarel.beans;

import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * One launchable app in the lock list, and whether it is locked.
 */
public class AppInfo {

    private String appName;
    private String packageName;
    private Drawable appIcon;
    /**
     * Defaults to false, so an entry counts as unlocked until setLock(true) is called.
     */
    private boolean lock;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void print() {
        Log.d("AppInfo", "Name: " + appName + ", package: " + packageName + ", lock: " + lock);
    }
}
