/*
 * Shows a full-screen simulated fingerprint scanner that closes itself only when the allow toggle
 * is on and a touch on the scan area lasts until the scan animation finishes. onCreate binds the
 * views, picks the analog or digital clock from SettingActivity's static flags, loads a background
 * image URI from SharedPreferenceManager and wires two listeners. Touching the scan area starts a
 * repeating TranslateAnimation on the scan line; its callbacks count repeats, vibrate and, at the
 * end, grant or deny, playing a sound through startplayer when sound is enabled. Lifting the
 * finger cancels the scan, and onResume refreshes the date text and clock choice.
 */
package com.garreno.applock;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AnalogClock;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrarel.Manager.SharedPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ScreenGuard extends Activity {

    DigitalClock clock_digital;
    ImageView background_image;
    TextView toggle_button, image_Info;
    public ImageView touchbox, scaleline;
    TranslateAnimation ta;
    /**
     * Counts animation repeats in the current scan: reset to 0 at start, set to -1 when the finger
     * lifts, and read at the end to decide grant or deny.
     */
    int repeatcount = 0;
    public ImageView imageprint, image_led;
    public Button  help_button;
    public RelativeLayout wrapperView;
    public WindowManager winMan;
    /**
     * Mirrors toggle as 0 or 1 so the click listener knows which way to flip.
     */
    int toggle_option = 0;
    Uri uri;
    TextView dateYear_text;
    AnalogClock clock_analog;
    public boolean toggle = false;
    TextView scanning;
    Animation animFadein;
    /**
     * Obtained in onAnimationStart only when vibration is enabled; the repeat and end callbacks
     * reuse the same instance.
     */
    Vibrator vib;
    /**
     * Holds the most recent player; each sound creates a new one.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_layout);
        clock_digital = findViewById(R.id.digi_clock);
        clock_analog = findViewById(R.id.txtClock);
        image_Info = findViewById(R.id.text_info);
        toggle_button = findViewById(R.id.btnAllowTog);
        touchbox = findViewById(R.id.imgArea);
        scaleline = findViewById(R.id.imgScanLine);
        scanning = findViewById(R.id.textview_scanning);
        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        background_image = findViewById(R.id.imgBG);
        dateYear_text = findViewById(R.id.date_text);
        try {
            // If both flags are set, the digital check runs second and wins; if neither is set,
            // the visibility from the layout stays.
            if (SettingActivity.analog) {
                clock_analog.setVisibility(View.VISIBLE);
                clock_digital.setVisibility(View.INVISIBLE);
            }
            if (SettingActivity.digital) {
                clock_analog.setVisibility(View.INVISIBLE);
                clock_digital.setVisibility(View.VISIBLE);
            }
            // Any exception from reading the URI or setting the image is caught below, so onCreate
            // still attaches the listeners that follow.
            uri = SharedPreferenceManager.getUri();
            if (uri != null) {
                background_image.setImageURI(uri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each click flips whether a finished scan unlocks the screen
        toggle_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                try {
                    // A new animation is built on every touch event, but only ACTION_DOWN starts
                    // it; the scan line travels 350 pixels upward from its laid-out position.
                    ta = new TranslateAnimation(0, 0, 0, -350);
                    ta.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            try {
                                if (SharedPreferenceManager.getVibrationStatus()) {

                                    vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    vib.vibrate(1000);
                                }
                                // Clears any count left from an earlier scan, including the -1 set
                                // by a previous lift.
                                repeatcount = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            try {
                                // With setRepeatCount(6) this runs six times, taking the count
                                // from 0 to 6.
                                repeatcount++;
                                if (SharedPreferenceManager.getVibrationStatus()) {
                                    vib.vibrate(1000);
                                }
                                image_Info.setText(R.string.scanning);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                if (SharedPreferenceManager.getVibrationStatus() && vib != null) {
                                    vib.cancel();
                                }
                                // A full scan ends with the count at 6. Lifting the finger sets it
                                // to -1 before clearing the animation, so an aborted scan fails here.
                                if (repeatcount == 1 || repeatcount == 0
                                        || repeatcount == 2 || repeatcount == 3
                                        || repeatcount == 4 || repeatcount == 5
                                        || repeatcount == 6) {
                                    // toggle decides the outcome: true plays the grant sound if
                                    // enabled and finishes, false shows the denial text and leaves
                                    // the screen up.
                                    if (toggle) {
                                        if (SharedPreferenceManager.getSoundStatus()) {
                                            startplayer(R.raw.grant);
                                        }
                                        image_Info.setText(R.string.info_granted);
                                        Log.v("e_my activity is finiushed", "my activity is finiushed");
                                        // This is the only place the activity ends itself, because
                                        // back presses are ignored.
                                        finish();
                                    } else {
                                        if (SharedPreferenceManager.getSoundStatus()) {
                                            startplayer(R.raw.denial);
                                        }
                                        image_Info.setText(R.string.info_denied);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Six repeats in REVERSE mode give seven 400 ms passes (up, down, up and so
                    // on), ending at the top after about 2.8 s; setFillAfter keeps the line there.
                    ta.setRepeatCount(6);
                    ta.setDuration(400);
                    ta.setFillAfter(true);
                    ta.setRepeatMode(Animation.REVERSE);
                    int eventaction = event.getAction();
                    switch (eventaction) {
                        // Starting the animation fires onAnimationStart, which resets the count
                        // and vibrates when enabled.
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

                        case MotionEvent.ACTION_MOVE:
                            break;

                        default:
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning false stops this gesture's later events from reaching the
                    // listener, so its ACTION_UP would not arrive here.
                    return false;
                }

                // Consuming the down event is what lets the matching ACTION_UP be delivered to
                // this listener.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        try {

            Calendar c = Calendar.getInstance();
            // Uses the device's default locale, giving a two-digit day, an abbreviated month name
            // and a four-digit year.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(c.getTime());
            dateYear_text.setText(formattedDate);
            dateYear_text.setTextColor(getResources().getColor(R.color.green_text));
            // Repeated here so a clock choice changed in settings while this screen was paused
            // shows on return.
            if (SettingActivity.analog) {
                clock_analog.setVisibility(View.VISIBLE);
                clock_digital.setVisibility(View.INVISIBLE);
            }
            if (SettingActivity.digital) {
                clock_analog.setVisibility(View.INVISIBLE);
                clock_digital.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // The player releases itself once the sound has played.
    private void startplayer(int init) {
        // MediaPlayer.create returns null when the resource cannot be prepared; the exception that
        // follows goes to the catch in onAnimationEnd.
        mp = MediaPlayer.create(this, init);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    private void stopPlaying() {
    }

    @Override
    public void onBackPressed() {
    }
}
