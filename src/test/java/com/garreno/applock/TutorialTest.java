/*
 * Robolectric tests of the tutorial flow: StartActivity's enable button opens Tutorial until the
 * do-not-show flag is saved and SettingActivity afterwards, and Tutorial's done button saves a
 * ticked box, opens SettingActivity and finishes.
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alrarel.Manager.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void enableButtonShowsTutorialUntilDoNotShowIsSaved() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        // Drains what StartActivity opened on setup so only the button's start is compared.
        Started.activities();
        activity.findViewById(R.id.imagebutton_enable).performClick();
        assertEquals(List.of(Tutorial.class.getName()), Started.activities());

        // Setting the flag directly, without going through Tutorial, is enough to change where the
        // same button leads.
        SharedPreferenceManager.setDoNotShowStatus(true);
        activity.findViewById(R.id.imagebutton_enable).performClick();
        assertEquals(List.of(SettingActivity.class.getName()), Started.activities());
    }

    @Test
    public void doneSavesDoNotShowAndOpensSettings() {
        Tutorial tutorial = Robolectric.setupActivity(Tutorial.class);
        ((CheckBox) tutorial.findViewById(R.id.checkbox)).setChecked(true);
        tutorial.findViewById(R.id.button_done).performClick();
        assertTrue(SharedPreferenceManager.getDoNotShowStatus());
        assertEquals(List.of(SettingActivity.class.getName()), Started.activities());
        assertTrue(tutorial.isFinishing());
    }
}
