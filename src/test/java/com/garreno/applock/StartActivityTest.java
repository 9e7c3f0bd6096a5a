/*
 * Robolectric tests of StartActivity: launching starts lockServic, and the first launch opens the
 * usage access settings but not ScreenGuard, while a second launch opens ScreenGuard. Its buttons
 * open OtherSettingActivity or a share chooser, and Back asks for confirmation before leaving.
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launch() {
        StartActivity first = Robolectric.setupActivity(StartActivity.class);
        assertEquals(lockServic.class.getName(),
                shadowOf(first.getApplication()).getNextStartedService().getComponent().getClassName());
        // Drains everything the first launch opened; the usage access screen is an implicit
        // intent, so it is listed by its action.
        List<String> opened = Started.activities();
        assertTrue(opened.contains(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        assertFalse(opened.contains(ScreenGuard.class.getName()));

        // The second launch sees the state the first left behind and now opens ScreenGuard.
        Robolectric.setupActivity(StartActivity.class);
        assertTrue(Started.activities().contains(ScreenGuard.class.getName()));
    }

    @Test
    public void settingsButtonOpensOtherSettings() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        // Drains launch-time activities so only the button's start is compared.
        Started.activities();
        activity.findViewById(R.id.imagebutton_setting).performClick();
        assertEquals(List.of(OtherSettingActivity.class.getName()), Started.activities());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        Started.activities();
        activity.findViewById(R.id.imageButton_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, whose plain text must hold the store
        // link for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.garreno.applock"));
    }

    @Test
    public void backAsksBeforeExit() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.Exit_Prompt), shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Negative button dismisses the dialog; the idle lets the dismissal run before checking it
        // closed and the activity stayed open.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
