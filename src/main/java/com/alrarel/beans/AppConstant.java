/*
 * Holds the preference keys used by SharedPreferenceManager, the ad account identifiers, and a
 * helper that shows a Stickeez ad. The helper does not show the ad itself; it registers a listener
 * that shows it on the given activity once the ad library reports an event for that unit.
 */
package com.alrarel.beans;

import android.app.Activity;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

public class AppConstant {

    public static final String KEY_Uri = "tap";
    public static final String KEY_LAST_APP = "app";
    public static final String KEY_SOUND_SELECTED = "sound";
    public static final String KEY_FIRST_TYM = "first";
    public static final String KEY_VIBRATION_SELECTED = "vibration";
    public static final String KEY_DO_NOT_SHOW = "notShow";
    public static final String KEY_LOCK_ENABLE = "lock";


    public static final String account_Id = "YOUR_ACCOUNT_ID";
    public static final String app_Id = "YOUR_APP_ID";
    public static final String hash_Code = "YOUR_HASH_CODE";


    /**
     * Only registers the listener, and any exception thrown during registration is swallowed, so a
     * failure simply shows nothing.
     */
    public static void showStickeezWhenReady(final Activity activity) {
        try {

            MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
                @Override
                public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, AdUnitEventListener.EVENT_TYPE eventType) {
                    // Events for other ad units are ignored; any event type reported for STICKEEZ
                    // triggers showStickee.
                    if (adUnit == MobileCore.AD_UNITS.STICKEEZ) {
                        // Show the stickee ad
                        MobileCore.showStickee(activity);

                    }
                }
            });

        } catch (Exception e) {
        }
    }
}
