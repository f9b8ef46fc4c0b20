/*
 * Helpers the pages share: boolean and string settings in the private preferences file evritro, a
 * share chooser and a store-page view that both point at this app's package, and a full-page ad. A
 * setting written by one page is read back by key elsewhere, as YouTubePlayer does with videoID.
 */
package com.evritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdClass {
    /**
     * The package name is appended to this prefix, so for com.evritro both share and rateMe end in
     * id=com.evritro, as VideoPageTest checks.
     */
    private static final String storePage = "https://play.google.com/store/apps/details?id=";

    public boolean sharedPreferenceReturningBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public void sharedPreferenceAceptingBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // right after this call already sees the value.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public String sharedPreferenceReturningString(Context context, String key) {
        // A key never written reads as an empty string rather than null.
        return preferences(context).getString(key, "");
    }

    public void sharedPreferenceAceptingString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Offers the app's store page through a chooser.
     */
    public void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, storePage + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    public void rateMe(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage + activity.getPackageName())));
    }

    public void StartAppFullPage(Activity activity) {
        new StartAppAd(activity).showAd();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("evritro", Context.MODE_PRIVATE);
    }
}
