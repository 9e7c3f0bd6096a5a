/*
 * Robolectric tests of the two lock screens, PreviewActivity and ScreenGuard: a finger held on the
 * scan area shows the scanning text and scan line, and after the scan the info text reads granted
 * or denied, with the matching raw sound, depending on whether the allow toggle was clicked.
 * Before each test every created MediaPlayer is recorded and both raw sounds get media info so the
 * shadow player can play them. The helpers drive touches and the main looper; scan expects a
 * lifted finger, since it checks the scanning text right after ACTION_DOWN.
 */
package com.garreno.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrarel.Manager.SharedPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerSounds() {
        // Records every player the activities create, so a test can clear the list and then see
        // exactly which players one scan made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The host's part: Robolectric plays a raw resource once it knows its media info.
        for (int raw : new int[] {R.raw.grant, R.raw.denial}) {
            // Each source has the same form as the URI the activity is expected to set; a
            // MediaInfo of 10000 ms duration and 0 ms preparation delay lets playback start at
            // once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source(raw)),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
    }

    private static String source(int raw) {
        return "android.resource://com.garreno.applock/" + raw;
    }

    private static void touch(Activity activity, int action) {
        // Touch at (5, 5) inside imgArea, with down and event times of 0 and no meta state; the
        // view's own touch handling decides what the action does.
        activity.findViewById(R.id.imgArea).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    /** Holds a finger down until the scan has ended, and returns what the info text then says. */
    private static String scan(Activity activity) {
        touch(activity, MotionEvent.ACTION_DOWN);
        assertEquals(activity.getString(R.string.scanning), info(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textview_scanning).getVisibility());
        assertNotNull(activity.findViewById(R.id.imgScanLine).getAnimation());
        // Four seconds of fake main-looper time let the scan run to its end, after which the
        // vibrator must have been asked for a 1000 ms pulse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1000, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        return info(activity);
    }

    /** Lifts the finger once the scan line has started, and returns what the info text then says. */
    private static String liftEarly(Activity activity) {
        touch(activity, MotionEvent.ACTION_DOWN);
        Animation line = activity.findViewById(R.id.imgScanLine).getAnimation();
        // Runs queued main-looper tasks one at a time until the scan line animation has started,
        // capped at 10 tasks so a line that never starts cannot loop forever.
        for (int frame = 0; frame < 10 && !line.hasStarted(); frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        touch(activity, MotionEvent.ACTION_UP);
        // Even after idling past the scan time, an early lift must leave the activity open and the
        // info text back at the scan prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(activity.isFinishing());
        return info(activity);
    }

    private static String info(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_info)).getText().toString();
    }

    private static void assertPlays(MediaPlayer mp, int raw) {
        // The player must hold the same data source registered in registerSounds and be playing.
        assertEquals(DataSource.toDataSource(source(raw)), shadowOf(mp).getDataSource());
        assertTrue(mp.isPlaying());
    }

    @Test
    public void previewScanGrantsWithAllowToggleElseDenies() {
        PreviewActivity granted = Robolectric.setupActivity(PreviewActivity.class);
        // Clicking the allow toggle makes this preview's scan end as granted; the second preview,
        // left unclicked, denies.
        granted.findViewById(R.id.btnAllowTog).performClick();
        assertEquals(granted.getString(R.string.info_granted), scan(granted));
        assertPlays(granted.mp, R.raw.grant);
        assertTrue(granted.isFinishing());

        PreviewActivity denied = Robolectric.setupActivity(PreviewActivity.class);
        // The date text must show today formatted as dd-MMM-yyyy in the default locale.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()),
                ((TextView) denied.findViewById(R.id.date_text)).getText().toString());
        assertEquals(denied.getString(R.string.scanthumb), liftEarly(denied));
        // Drops players recorded so far, so the check below sees only what the denied scan
        // creates.
        players.clear();
        assertEquals(denied.getString(R.string.info_denied), scan(denied));
        assertPlays(denied.mp, R.raw.denial);
        assertEquals("only the denial sound", List.of(denied.mp), players);
        assertFalse(denied.isFinishing());
        // Ten more seconds run past the 10000 ms sound length, so the denial player must have been
        // released and reached END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("released once played", ShadowMediaPlayer.State.END, shadowOf(denied.mp).getState());

        // Lifting after a finished scan restores the scan prompt and hides the scanning text.
        touch(denied, MotionEvent.ACTION_UP);
        assertEquals(denied.getString(R.string.scanthumb), info(denied));
        assertEquals(View.INVISIBLE, denied.findViewById(R.id.textview_scanning).getVisibility());
    }

    @Test
    public void lockScreenScansShowsBackgroundAndIgnoresBack() throws Exception {
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // Three bytes are enough: the test only checks that ScreenGuard reads the stream
        // registered for the saved URI and sets some drawable.
        InputStream image = new ByteArrayInputStream(new byte[] {1, 2, 3});
        SharedPreferenceManager.setUri(picked);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, image);
        ScreenGuard denied = Robolectric.setupActivity(ScreenGuard.class);
        assertNotNull(((ImageView) denied.findViewById(R.id.imgBG)).getDrawable());
        // available() at 0 shows the whole stream was consumed when the background was loaded.
        assertEquals("the saved image was read", 0, image.available());

        assertEquals(denied.getString(R.string.info_denied), scan(denied));
        assertPlays(denied.mp, R.raw.denial);
        // Back must leave the lock screen open after a denied scan.
        denied.onBackPressed();
        assertFalse(denied.isFinishing());

        ScreenGuard granted = Robolectric.setupActivity(ScreenGuard.class);
        granted.findViewById(R.id.btnAllowTog).performClick();
        // An interrupted scan after the allow click still returns to the prompt, and a second full
        // scan then grants and finishes the screen.
        assertEquals(granted.getString(R.string.scanthumb), liftEarly(granted));
        assertEquals(granted.getString(R.string.info_granted), scan(granted));
        assertPlays(granted.mp, R.raw.grant);
        assertTrue(granted.isFinishing());
    }
}
