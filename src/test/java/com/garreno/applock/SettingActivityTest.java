/*
 * Robolectric tests of SettingActivity, which lists launchable apps with a lock toggle each and
 * holds the master lock toggle. Apps are put on the device through the package manager shadow, and
 * the AsyncTask executor is replaced so the app list loads at once or, in one test, only when the
 * test runs the queued load. Saved choices are read from default shared preferences, where a
 * locked package maps to "Lock".
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.alrarel.Manager.SharedPreferenceManager;
import com.alrarel.beans.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Puts a launchable app on the device. */
    static void addLaunchable(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        // The activity name is the package plus ".Main", and a non-localized label needs no
        // resources.
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Registered for the MAIN/LAUNCHER query, so the app is listed wherever launchable
        // activities are queried; LockServiceTest reuses this.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    private static SettingActivity open() {
        // Runs every AsyncTask's work on the calling thread, so the list is loaded during setup
        // and one idle delivers the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ToggleButton toggleOf(ListView list, String packageName) {
        // Finds the row by the adapter item's package name and takes the toggle from the child
        // view at the same index, which matches only while every row is laid out from position 0.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((AppInfo) list.getAdapter().getItem(i)).getPackageName().equals(packageName)) {
                return (ToggleButton) list.getChildAt(i).findViewById(R.id.toggle);
            }
        }
        throw new AssertionError(packageName + " not listed");
    }

    @Test
    public void pickAppsToLock() {
        addLaunchable("com.example.mail", "Mail");
        addLaunchable("com.example.bank", "Bank");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Bank is saved as locked before the screen opens, so its toggle must start checked.
        sp.edit().putString("com.example.bank", "Lock").commit();

        SettingActivity activity = open();
        ListView list = activity.findViewById(R.id.ListViewapplist);
        assertTrue(toggleOf(list, "com.example.bank").isChecked());
        assertFalse(toggleOf(list, "com.example.mail").isChecked());

        View row = (View) toggleOf(list, "com.example.mail").getParent();
        // x is 10 px in from the row's left edge and y its vertical middle, both in list
        // coordinates since getLeft and getTop are relative to the list.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // One second of looper time lets the list deliver the tap, after which the mail toggle
        // must be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(toggleOf(list, "com.example.mail").isChecked());
        toggleOf(list, "com.example.bank").performClick();

        // Back saves the choices: mail is stored as "Lock", and the unlocked bank is stored as its
        // own package name.
        activity.onBackPressed();
        assertEquals("Lock", sp.getString("com.example.mail", null));
        assertEquals("com.example.bank", sp.getString("com.example.bank", null));
    }

    @Test
    public void lockToggleSavesStatusAndStartsOrStopsService() {
        SettingActivity activity = open();
        ToggleButton lock = activity.findViewById(R.id.toggle_enable);
        // The master toggle starts checked, so the lock status is on by default.
        assertTrue(lock.isChecked());

        lock.performClick();
        assertFalse(SharedPreferenceManager.getLockStatus());
        // Turning it off saves false and stops lockServic.
        assertEquals(lockServic.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());

        // Clears recorded service starts so the next check sees only the restart.
        shadowOf(activity).clearStartedServices();
        lock.performClick();
        assertTrue(SharedPreferenceManager.getLockStatus());
        assertEquals(lockServic.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheAppsLoad() {
        List<Runnable> loads = new ArrayList<>();
        // Tasks are queued instead of run, so the screen can be left while its list is still
        // loading.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // The loading dialog must be closed once the activity is destroyed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Running the queued load after destroy must not attach an adapter to the destroyed list.
        loads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) screen.get().findViewById(R.id.ListViewapplist)).getAdapter());
    }

    @Test
    public void firstRowOpensPreview() {
        SettingActivity activity = open();
        // Drains activities started during setup.
        Started.activities();
        activity.findViewById(R.id.relative_layout_1).performClick();
        assertEquals(List.of(PreviewActivity.class.getName()), Started.activities());
    }
}
