/*
 * Robolectric tests of OtherSettingActivity: each toggle click flips a saved setting that a
 * reopened screen shows, an image picked from the gallery is saved as the background URI while a
 * cancelled pick leaves it, the clock chosen in a dialog decides which clock PreviewActivity
 * shows, and the help row opens Tutorial.
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ToggleButton;

import com.alrarel.Manager.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {

    @Test
    public void vibrationAndSoundAreSavedAndShownAgain() {
        OtherSettingActivity activity = Robolectric.setupActivity(OtherSettingActivity.class);
        // One click turns each toggle off, so both settings start on.
        activity.findViewById(R.id.toggle_vibration).performClick();
        activity.findViewById(R.id.toggle_sound).performClick();
        assertFalse(SharedPreferenceManager.getVibrationStatus());
        assertFalse(SharedPreferenceManager.getSoundStatus());

        // A fresh activity reads the settings back, showing they were stored and not only held by
        // the first screen.
        OtherSettingActivity reopened = Robolectric.setupActivity(OtherSettingActivity.class);
        assertFalse(((ToggleButton) reopened.findViewById(R.id.toggle_vibration)).isChecked());
        assertFalse(((ToggleButton) reopened.findViewById(R.id.toggle_sound)).isChecked());
    }

    @Test
    public void galleryPickSavesTheImage() {
        OtherSettingActivity activity = Robolectric.setupActivity(OtherSettingActivity.class);
        activity.findViewById(R.id.relative_layout_4).performClick();
        // The row must start a pick for a result, with ACTION_PICK and any image MIME type.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, SharedPreferenceManager.getUri());
        // A cancelled result with no data must leave the saved URI unchanged.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(image, SharedPreferenceManager.getUri());
    }

    private static PreviewActivity pickClockThenPreview(OtherSettingActivity settings, int item) {
        settings.findViewById(R.id.relative_layout_6).performClick();
        // Picks a list item by index in the latest alert dialog; below, index 1 gives the digital
        // clock and 0 the analog one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return Robolectric.setupActivity(PreviewActivity.class);
    }

    @Test
    public void clockTypeReachesThePreview() {
        OtherSettingActivity activity = Robolectric.setupActivity(OtherSettingActivity.class);
        PreviewActivity digital = pickClockThenPreview(activity, 1);
        assertEquals(View.VISIBLE, digital.findViewById(R.id.digi_clock).getVisibility());
        assertEquals(View.INVISIBLE, digital.findViewById(R.id.txtClock).getVisibility());

        // Both previews come from the same settings screen, so the second pick must replace the
        // first.
        PreviewActivity analog = pickClockThenPreview(activity, 0);
        assertEquals(View.INVISIBLE, analog.findViewById(R.id.digi_clock).getVisibility());
        assertEquals(View.VISIBLE, analog.findViewById(R.id.txtClock).getVisibility());
    }

    @Test
    public void helpOpensTutorial() {
        OtherSettingActivity activity = Robolectric.setupActivity(OtherSettingActivity.class);
        activity.findViewById(R.id.relative_layout_7).performClick();
        // The help row opens Tutorial and nothing else; the setup itself started no activity.
        assertEquals(List.of(Tutorial.class.getName()), Started.activities());
    }
}
