/*
 * Settings screen where rows open an image picker, a clock-type dialog or the tutorial, and two
 * toggles write vibration and sound flags through SharedPreferenceManager. onCreate starts the
 * StartApp SDK, inflates the layout, wires listeners in initViews and only then loads stored
 * values into the toggles. PreviewActivity reads back the chosen image URI and the vibration and
 * sound flags. The clock choice goes into static fields of SettingActivity rather than into
 * preferences.
 */
package com.garreno.applock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.Manager.SharedPreferenceManager;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class OtherSettingActivity extends Activity implements View.OnClickListener {

	ImageButton addApps;
	/**
	 * Not the clock choice: the dialog sets SettingActivity.analog and digital, which the preview
	 * and the lock screen read.
	 */
	static boolean analog = true, digital = false;

	public Uri fileUri;
	RelativeLayout layout_1, layout_3, layout_4, layout_6, layout_7;
	ToggleButton vibrate, sound, lock;
	boolean if_vibration = true, if_sound = true, if_lock = true;

	// Preference variables
	boolean issoundselected = true;
	boolean isvibrationselected = true;
	boolean islockselected = true;
	/**
	 * Request code matched in onActivityResult to tell the image pick apart from other results.
	 */
	public static final int IMAGE_SELECT = 100;
	private StartAppAd startAppAd = new StartAppAd(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		setContentView(R.layout.activity_other_setting);
		initViews();
		// Must follow initViews, because the toggles are found there. Their listeners are already
		// set, so a stored value that differs from a toggle's current state fires its listener.
		// That writes the same value back and, for vibration, shows an ad.
		getSettingValues();
	}

	public void initViews() {
		layout_4 = findViewById(R.id.relative_layout_4);
		layout_6 = findViewById(R.id.relative_layout_6);
		layout_7 = findViewById(R.id.relative_layout_7);
		vibrate = findViewById(R.id.toggle_vibration);
		sound = findViewById(R.id.toggle_sound);
		lock = findViewById(R.id.toggle_enable);

		layout_4.setOnClickListener(this);
		layout_6.setOnClickListener(this);
		layout_7.setOnClickListener(this);

		vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Every vibration change shows the current ad and then loads the next one, before
				// the new state is saved.
				startAppAd.showAd();
				startAppAd.loadAd();
				SharedPreferenceManager.setVibrationStatus(isChecked);
				if (isChecked) {
					if_vibration = true;
				} else {
					if_vibration = false;
				}
			}
		});

		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferenceManager.setSoundStatus(isChecked);
				MobileCore.showInterstitial(OtherSettingActivity.this, null);
			}
		});

	}

	// method for creating dialogue box
	public void createDialogue() {
		// An interstitial is requested each time the clock dialog opens.
		MobileCore.showInterstitial(this, null);
		final CharSequence[] items = { "Analog", "Digital" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pick clock type");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Index 0 is Analog and 1 is Digital, matching items. Each branch sets one flag
				// and clears the other, so PreviewActivity sees exactly one true. Dismissing the
				// dialog without a pick leaves both flags unchanged.
				if (item == 0) {
					SettingActivity.analog = true;
					SettingActivity.digital = false;
				}
				if (item == 1) {
					SettingActivity.digital = true;
					SettingActivity.analog = false;

				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * When image is selected from the image selection dialog this function runs
	 * and it gets the uri of the file
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result for IMAGE_SELECT stores the URI; a cancelled pick keeps the
		// previous background.
		if (resultCode == RESULT_OK) {
			if (requestCode == IMAGE_SELECT) {

				fileUri = data.getData();
				SharedPreferenceManager.setUri(fileUri);
			}
		}
	}

	/**
	 * getting the values of setting in shared preference manager and setting
	 * their respective values in the toggle buttons
	 */

	public void getSettingValues() {
		issoundselected = SharedPreferenceManager.getSoundStatus();
		isvibrationselected = SharedPreferenceManager.getVibrationStatus();
		vibrate.setChecked(isvibrationselected);
		sound.setChecked(issoundselected);
	}

	@Override
	public void onClick(View v) {
		// Rows 4, 6 and 7 are the only views registered with this listener: layout_4 picks a
		// background image, layout_6 the clock type, and layout_7 opens Tutorial.
		switch (v.getId()) {
		case R.id.relative_layout_4: {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			startActivityForResult(intent, IMAGE_SELECT);
			break;
		}
		case R.id.relative_layout_6:
			createDialogue();
			break;
		case R.id.relative_layout_7:
			Intent intentHelp = new Intent(OtherSettingActivity.this,
					Tutorial.class);
			startActivity(intentHelp);

			break;
		}
	}
}
