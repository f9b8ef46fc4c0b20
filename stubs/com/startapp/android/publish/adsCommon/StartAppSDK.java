// Plain stand-in for the ad service's SDK, which no registry serves: it logs what it is given.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * Ignores context and returnAds and only logs the id, where the real SDK initializes itself
     * with them.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
