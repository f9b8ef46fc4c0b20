/*
 * Displays the privacy policy page in a full-screen WebView created in code.
 */
package com.evritro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class PrivacyPolicy extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(vp);
        setContentView(webView);
        // The page loads only here and only when online. Offline, the WebView stays blank after
        // the toast, and nothing reloads it until the activity is created again.
        if (AppStatus.getInstance(this).isOnline()) {
            webView.loadUrl("https://policy.example/privacy");
        }else {
            Toast.makeText(PrivacyPolicy.this, "Please, Connect To Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
