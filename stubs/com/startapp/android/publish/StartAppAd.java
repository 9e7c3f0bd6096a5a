// Stand-in for the StartApp ad SDK: ad services are not rebuilt here. It shows and loads no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Activity activity, String developerId, String appId) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
