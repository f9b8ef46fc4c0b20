// Plain stand-in for the ad service's ads, which no registry serves: it logs the ad it would show.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppAd {
    private final Activity activity;

    public StartAppAd(Activity activity) {
        this.activity = activity;
    }

    public static void disableSplash() {
        Log.i("StartAppAd", "splash ad off");
    }

    /**
     * Only logs, where the real SDK shows a full-page ad.
     */
    public void showAd() {
        Log.i("StartAppAd", "full-page ad on " + activity.getClass().getSimpleName());
    }
}
