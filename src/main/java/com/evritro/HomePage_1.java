/*
 * Home screen: it starts the StartApp SDK with the splash ad turned off, adds a MobMatrix app wall
 * when online, and links to PrivacyPolicy and AboutPage_2.
 */
package com.evritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class HomePage_1 extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is started before setContentView, and disableSplash follows so the SDK shows no
        // splash ad on this screen.
        StartAppSDK.init(HomePage_1.this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        setContentView(R.layout.home_page_1);

        // The wall view is added only when AppStatus reports a connection; offline, the Ad
        // container stays empty.
        if (AppStatus.getInstance(this).isOnline()) {
            MobMatrixAppWall mobmatrixAppWall = new MobMatrixAppWall();
            mobmatrixAppWall.MobMatrixAppWall(HomePage_1.this, "ENJ");
            LinearLayout layout_ad = findViewById(R.id.Ad);
            layout_ad.addView(mobmatrixAppWall.layout_recycle(HomePage_1.this));
        }
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PrivacyPolicy.class));
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),AboutPage_2.class));

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then ExitPage_0 is brought forward. CLEAR_TOP drops any
        // activities above an existing ExitPage_0, and SINGLE_TOP reuses that instance instead of
        // creating a new one, so its onCreate and splash redirect do not run again.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),ExitPage_0.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
