// Stand-in for the MobileCore ad SDK: ad services are not rebuilt here. It shows no ad and
// reports no ad unit event.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { STICKEEZ, INTERSTITIAL }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
    }

    public static void setAdUnitEventListener(AdUnitEventListener listener) {
    }

    public static void showStickee(Activity activity) {
    }

    public static void showInterstitial(Activity activity, Object callback) {
    }
}
