/*
 * Builds a full-screen WebView in code, turns on JavaScript, and loads the YouTube embed address
 * for the id saved under videoID. With v2 saved, it loads the address ending in embed/v2. It reads
 * no intent extras, so the saved preference is the only input.
 */
package com.evritro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class YouTubePlayer extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(vp);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // Plays the video whose content VideoListAdapter stored under "videoID".
        webView.loadUrl("https://www.youtube.com/embed/" + new AdClass().sharedPreferenceReturningString(this, "videoID"));
    }
}
