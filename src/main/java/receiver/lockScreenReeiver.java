/*
 * Broadcast receiver that reacts to two actions: screen off launches ScreenGuard when the saved
 * lock status is on, and boot completed starts lockServic; any other action is ignored.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrarel.Manager.SharedPreferenceManager;
import com.garreno.applock.ScreenGuard;
import com.garreno.applock.lockServic;

/**
 * Screen off brings up the lock screen while locking is on; boot completed starts the lock
 * service.
 */
public class lockScreenReeiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            if (SharedPreferenceManager.getLockStatus()) {
                Intent lock = new Intent(context, ScreenGuard.class);
                // A receiver's Context has no activity task of its own, so starting an activity
                // from it needs FLAG_ACTIVITY_NEW_TASK.
                lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lock);
            }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.startService(new Intent(context, lockServic.class));
        }
    }
}
