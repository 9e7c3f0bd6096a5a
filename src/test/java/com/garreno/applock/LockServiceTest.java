/*
 * Robolectric tests of lockServic: with a package saved as "Lock" in default shared preferences,
 * the service opens ScreenGuard for that package once per visit while the lock status is on, and
 * opens nothing for unlocked packages or with the status off. A second test shows that screen off
 * opens the lock screen while the service exists, that no screen-off receiver remains after
 * destroy, and that boot completed starts the service again. Usage events are fed through the
 * UsageStatsManager shadow with wall-clock times.
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alrarel.Manager.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The lock service as the main screen starts it. */
    private ServiceController<lockServic> startService() {
        Robolectric.setupActivity(StartActivity.class);
        // Drains the activities StartActivity opened, so later checks see only what the service
        // starts.
        Started.activities();
        Intent start = shadowOf(app).getNextStartedService();
        // The service gets the same intent StartActivity asked for; startCommand(0, 1) passes no
        // flags and start id 1.
        return Robolectric.buildService(lockServic.class, start).create().startCommand(0, 1);
    }

    /** The user stays in an app for a while, moving through its screens. */
    private void visit(String packageName) throws InterruptedException {
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        // Eight foreground events stamped with the wall clock 200 ms apart, about 1.6 seconds of
        // real time, then the main looper runs whatever the service posted.
        for (int i = 0; i < 8; i++) {
            shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
            Thread.sleep(200);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedAppInFrontOpensLockScreenOncePerVisit() throws Exception {
        SettingActivityTest.addLaunchable("com.example.bank", "Bank");
        SettingActivityTest.addLaunchable("com.example.mail", "Mail");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("com.example.bank", "Lock").commit();
        ServiceController<lockServic> service = startService();
        try {
            visit("com.example.bank");
            // Several foreground events in one visit must give exactly one ScreenGuard start,
            // carrying the package in the package_name extra, and no further activity start.
            Intent lock = shadowOf(app).getNextStartedActivity();
            assertEquals(ScreenGuard.class.getName(), lock.getComponent().getClassName());
            assertEquals("com.example.bank", lock.getStringExtra("package_name"));
            assertEquals(List.of(), Started.activities());

            // Mail was never saved as "Lock", so its visit starts nothing.
            visit("com.example.mail");
            assertEquals(List.of(), Started.activities());

            // With the lock status off, even the locked bank package opens nothing.
            SharedPreferenceManager.setLockStatus(false);
            visit("com.example.bank");
            assertEquals(List.of(), Started.activities());
        } finally {
            // Done in finally so the service is destroyed even when an assertion fails.
            service.destroy();
        }
    }

    @Test
    public void screenOffOpensLockScreenAndBootStartsService() {
        // Only created, not started; the check after destroy ties the screen-off receiver to this
        // service.
        ServiceController<lockServic> service = Robolectric.buildService(lockServic.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ScreenGuard.class.getName()), Started.activities());

        SharedPreferenceManager.setLockStatus(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Started.activities());

        service.destroy();
        // After destroy no receiver for screen off remains, so the one that reacted above was
        // removed with the service.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());

        // Boot completed must still start lockServic with the service destroyed.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lockServic.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
