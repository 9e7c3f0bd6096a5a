/*
 * Shows a mock lock screen built from the stored settings and plays out a scan on it. onCreate
 * shows the clock picked by SettingActivity's flags, the background from the saved URI and today's
 * date, then wires two listeners. The text button flips toggle, which decides the outcome. Holding
 * the touch area runs the scan-line animation, whose listener vibrates, counts repeats and on
 * completion plays the grant or denial sound. A granted scan finishes the activity, and onResume
 * re-reads the clock flags.
 */
package com.garreno.applock;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AnalogClock;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.alrarel.Manager.SharedPreferenceManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PreviewActivity extends Activity {
	Uri uri;
	Animation animFadein;
	MediaPlayer mp;
	Vibrator vib;
	TextView image_Info, toggle_button, dateYear_text, scanning;
	public ImageView touchbox, scaleline, imageprint, image_led;
	public Button help_button;
	ImageView background_image;
	DigitalClock clock_digital;
	AnalogClock clock_analog;
	TranslateAnimation ta;
	/**
	 * Counts onAnimationRepeat calls for the current scan: reset to 0 at start, set to -1 when the
	 * finger lifts.
	 */
	int repeatcount = 0;
	/**
	 * Click counter that only holds 0 or 1 and drives toggle.
	 */
	int toggle_option = 0;
	public boolean toggle = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.preview_layout);
		MobileCore.showInterstitial(this, null);
		clock_digital = findViewById(R.id.digi_clock);
		clock_analog = findViewById(R.id.txtClock);
		image_Info = findViewById(R.id.text_info);
		toggle_button = findViewById(R.id.btnAllowTog);
		touchbox = findViewById(R.id.imgArea);
		scaleline = findViewById(R.id.imgScanLine);
		scanning = findViewById(R.id.textview_scanning);
		animFadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.fadein);
		background_image = findViewById(R.id.imgBG);
		dateYear_text = findViewById(R.id.date_text);

		// If both flags are false, neither branch runs and the layout's own visibilities stay. If
		// both were true, the digital branch wins because it runs second.
		if (SettingActivity.analog == true) {
			clock_analog.setVisibility(View.VISIBLE);
			clock_digital.setVisibility(View.INVISIBLE);
		}
		if (SettingActivity.digital == true) {
			clock_analog.setVisibility(View.INVISIBLE);
			clock_digital.setVisibility(View.VISIBLE);
		}

		uri = SharedPreferenceManager.getUri();
		// With no saved URI, the layout's default background stays.
		if (uri != null) {
			background_image.setImageURI(uri);
		}

		Calendar c = Calendar.getInstance();
		System.out.println("Current time => " + c.getTime());

		// Formats as day, abbreviated month name and four-digit year, in the default locale.
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		String formattedDate = df.format(c.getTime());

		dateYear_text.setText(formattedDate);
		dateYear_text.setTextColor(getResources().getColor(R.color.green_text));

		toggle_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click alternates: 0 sets toggle true and moves to 1, and 1 sets it false
				// and returns to 0. So an odd number of clicks gives granted and an even number
				// gives denied.
				if (toggle_option == 0) {
					toggle = true;
					toggle_option++;
				} else {
					toggle = false;
					toggle_option = 0;
				}
			}
		});

		touchbox.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// instructions for scale line animation
				ta = new TranslateAnimation(0, 0, 0, -350);
				ta.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						if (SharedPreferenceManager.getVibrationStatus()) {
							// The vibrator is looked up when the scan starts and reused by the
							// repeat and end callbacks.
							vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							vib.vibrate(1000);
						}
						repeatcount = 0;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						repeatcount++;
						if (SharedPreferenceManager.getVibrationStatus()) {
							vib.vibrate(1000);
						}
						image_Info.setText(R.string.scanning);
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						if (SharedPreferenceManager.getVibrationStatus()) {
							vib.cancel();
						}
						// A full scan ends with the count at 6. Lifting the finger sets it to -1
						// before clearing the animation, so an aborted scan fails this test.
						if (repeatcount == 1 || repeatcount == 0
								|| repeatcount == 2 || repeatcount == 3
								|| repeatcount == 4 || repeatcount == 5
								|| repeatcount == 6) {
							if (toggle) {
								if (SharedPreferenceManager.getSoundStatus()) {
									startplayer(R.raw.grant);
								}
								image_Info.setText(R.string.info_granted);
								// The grant sound is started before finish, so it plays while the
								// preview closes.
								finish();
							} else {
								if (SharedPreferenceManager.getSoundStatus()) {
									startplayer(R.raw.denial);
								}
								image_Info.setText(R.string.info_denied);
							}
						}

					}
				});
				ta.setRepeatCount(6);
				ta.setDuration(400);
				ta.setFillAfter(true);
				ta.setRepeatMode(Animation.REVERSE);

				int eventaction = event.getAction();

				switch (eventaction) {
				case MotionEvent.ACTION_DOWN:

					image_Info.setText(R.string.scanning);
					scaleline.startAnimation(ta);
					scanning.setVisibility(View.VISIBLE);
					scanning.setAnimation(animFadein);
					scanning.startAnimation(animFadein);

					break;
				case MotionEvent.ACTION_UP:

					image_Info.setText(R.string.scanthumb);
					repeatcount = -1;
					scaleline.clearAnimation();
					scanning.clearAnimation();
					scanning.setVisibility(View.INVISIBLE);
					break;

				}
				// Returning true consumes ACTION_DOWN, which this view needs in order to receive
				// the matching ACTION_UP.
				return true;
			}
		});

	}

	private void stopPlaying() {
		// Does nothing when no player is held, and nulling mp makes a second call a no-op.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	/**
	 * Plays the given raw resource. Exceptions from prepare are printed and start still runs. The
	 * player releases itself once the sound has played.
	 */
	private void startplayer(int init) {
		// mp refers only to the latest player; players started earlier are not stopped here and
		// release themselves when done.
		mp = MediaPlayer.create(this, init);
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});

		try {
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mp.start();
	}

	@Override
	protected void onResume() {
		// Repeats onCreate's choice, so a clock type picked while this screen was paused shows on
		// return.
		if (SettingActivity.analog == true) {
			clock_analog.setVisibility(View.VISIBLE);
			clock_digital.setVisibility(View.INVISIBLE);
		}
		if (SettingActivity.digital == true) {
			clock_analog.setVisibility(View.INVISIBLE);
			clock_digital.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
