// Stand-in for the StartApp ad SDK: ad services are not rebuilt here. Nothing is set up.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
