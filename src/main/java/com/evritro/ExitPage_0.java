/*
 * Shows the exit screen, whose buttons open the preview, go to the home page or close this screen;
 * when online it also places a MobMatrix app wall in the Ad container. When Splash has set the
 * "exit" flag through AdClass, this screen clears the flag and forwards to HomePage_1. It does not
 * finish, so it stays beneath the home page in the task.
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

public class ExitPage_0 extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_page_0);


        // Coming straight from the splash screen: go on to the home page once
        if (new AdClass().sharedPreferenceReturningBoolean(ExitPage_0.this,"exit")){

            // Clearing the flag first means the forward happens only once; without it, every new
            // ExitPage_0 would jump straight to the home page.
            new AdClass().sharedPreferenceAceptingBoolean(ExitPage_0.this,"exit",false);

            startActivity(new Intent(getApplicationContext(),HomePage_1.class));
        }
        if (AppStatus.getInstance(this).isOnline()) {
            MobMatrixAppWall mobmatrixAppWall = new MobMatrixAppWall();
            mobmatrixAppWall.MobMatrixAppWall(ExitPage_0.this, "FHV");
            LinearLayout layout_ad = findViewById(R.id.Ad);
            layout_ad.addView(mobmatrixAppWall.layout_recycle(ExitPage_0.this));
        }

        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PreviewScreen.class));

            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),HomePage_1.class));
            }
        });
    }

    /**
     * Back does nothing here, so the exit button's finish() is the way to leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
