/*
 * Runs a check every 500 ms that finds the foreground app and starts ScreenGuard for it when its
 * package is marked "Lock" and locking is enabled. The foreground package comes from UStats on
 * Lollipop and later, and from the top running task before that. The static canTrigger flag and
 * temp_package together stop one visit to a locked app from reopening ScreenGuard on every tick.
 * The trigger rearms only after the foreground moves to an unlocked app other than this one. While
 * the service lives, it also keeps lockScreenReeiver registered.
 */
package com.garreno.applock;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alrarel.Manager.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import receiver.lockScreenReeiver;

public class lockServic extends Service {

    /**
     * Default preferences, where a launchable app's package name key holding "Lock" marks that app
     * as locked.
     */
    SharedPreferences sp;
    BroadcastReceiver mReceiver;
    /**
     * Refilled on every tick, so apps installed while the service runs are included.
     */
    static ArrayList<ResolveInfo> mList;
    /**
     * Static, so it is shared across service instances; true means the next locked foreground app
     * may start ScreenGuard.
     */
    static boolean canTrigger = true;
    String currentPackage;
    /**
     * The package ScreenGuard was last started for, or the reset value "com.applock.abc" when none
     * is pending.
     */
    String temp_package = "com.applock.abc";
    private Timer timer = new Timer();

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Screen-on, screen-off and boot actions go to lockScreenReeiver, which onDestroy
        // unregisters.
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        mReceiver = new lockScreenReeiver();
        registerReceiver(mReceiver, filter);

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(mReceiver);
            // Stops the repeating task that lockCheck scheduled on this timer.
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        int res = super.onStartCommand(intent, flags, startId);
        // Every start command replaces the running check with a new one.
        lockCheck(intent);
        return res;
    }

    private void lockCheck(Intent intent) {
        TimerTask doAsynchronousTask = new TimerTask() {

            @Override
            public void run() {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    currentPackage = UStats.getStats(getApplicationContext());
                    // If UStats returns null, the last guarded package is used instead and the
                    // check continues against it.
                    if (currentPackage == null)
                        currentPackage = temp_package;
                    else if (currentPackage.equals("com.alrarel.fingerprint_applock")) {

                        // The tick ends here for this package, leaving temp_package and canTrigger
                        // unchanged.
                        Log.d("lockServic", currentPackage + "isReturn");
                        return;
                    } else {

                        // While the foreground package is still the one just guarded, the tick
                        // ends, so ScreenGuard is not reopened. Any other package resets
                        // temp_package, so returning to the locked app is checked again.
                        if (currentPackage.equals(temp_package))
                            return;
                        else if (!currentPackage.equals("com.alrarel.fingerprint_applock") && !currentPackage.equals(temp_package))
                            temp_package = "com.applock.abc";
                    }
                } else {

                    ActivityManager am = (ActivityManager) lockServic.this.getSystemService(Context.ACTIVITY_SERVICE);
                    // Asks only for the top task and reads its first entry.
                    ComponentName componentName = am.getRunningTasks(1).get(0).topActivity;
                    currentPackage = componentName.getPackageName();
                }
                boolean isLocked = false;

                PackageManager pm = getApplicationContext().getPackageManager();
                Intent main = new Intent(Intent.ACTION_MAIN, null);
                main.addCategory(Intent.CATEGORY_LAUNCHER);

                // Get all launchable apps in the device
                mList = (ArrayList) pm.queryIntentActivities(main, 0);
                for (ResolveInfo res : mList) {
                    // An app with no stored entry reads its own package name as the default, so it
                    // is not matched. isLocked ends true only when the foreground package is one
                    // marked "Lock".
                    if (sp.getString(res.activityInfo.applicationInfo.packageName, res.activityInfo.applicationInfo.packageName).equals("Lock")) {
                        isLocked = currentPackage.equals(res.activityInfo.applicationInfo.packageName);
                        if (isLocked)
                            break;
                    }
                }

                // Compares against this app's package name.
                boolean isOwnApp = currentPackage.equals(getPackageName());
                // Rearms the trigger once the user is in an unlocked app outside this one.
                if (!isLocked && !isOwnApp) {
                    canTrigger = true;
                }

                if (isLocked && canTrigger) {
                    // canTrigger is cleared below even when locking is off. If locking is then
                    // enabled while a locked app stays in front, it takes effect only after the
                    // user leaves to another app.
                    if (SharedPreferenceManager.getLockStatus()) {
                        try {

                            Log.v("e_Screen Gurard called", "Screen Gurard called");

                            // Recorded before starting ScreenGuard so that later ticks on this
                            // package return early at the temp_package comparison.
                            temp_package = currentPackage;
                            Intent intent1 = new Intent(getApplicationContext(), ScreenGuard.class);
                            intent1.putExtra("package_name", currentPackage);
                            // A Service context cannot start an activity without NEW_TASK.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    canTrigger = false;
                }

                // Being in this app clears canTrigger just as a trigger does, so going straight
                // from here to a locked app does not start ScreenGuard.
                if (isOwnApp && canTrigger) {
                    SharedPreferenceManager.getLockStatus();

                    canTrigger = false;
                }
            }

        };
        // First run is immediate, then every 500 ms on the timer's background thread. The timer
        // of an earlier start command is cancelled first, so only one check runs.
        timer.cancel();
        timer = new Timer();
        timer.schedule(doAsynchronousTask, 0, 500);
    }
}
