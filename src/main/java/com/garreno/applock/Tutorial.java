/*
 * Screen with a checkbox and one button; the button saves the checkbox state as the do-not-show
 * flag, opens SettingActivity and closes the tutorial.
 */
package com.garreno.applock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.alrarel.Manager.SharedPreferenceManager;

/**
 * Shown before the lock settings until the user ticks "do not show again".
 */
public class Tutorial extends Activity implements View.OnClickListener {

    CheckBox doNotShow;
    Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        doNotShow = findViewById(R.id.checkbox);
        done = findViewById(R.id.button_done);
        done.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state is written whatever it is, so an unticked box stores false and clears any
        // earlier true.
        SharedPreferenceManager.setDoNotShowStatus(doNotShow.isChecked());
        startActivity(new Intent(this, SettingActivity.class));
        // Finishing drops the tutorial from the back stack, so Back from the settings screen does
        // not return here.
        finish();
    }
}
