/*
 * Shows the splash image for three seconds, then sets the "exit" flag through AdClass and hands
 * over to ExitPage_0.
 */
package com.evritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView image = new ImageView(this);
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(vp);
        image.setBackgroundResource(R.drawable.splash);
        setContentView(image);


        // The Handler is created on the main thread, so the delayed step runs there; 3000 is the
        // delay in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AdClass().sharedPreferenceAceptingBoolean
                        (Splash.this,"exit",true);
                startActivity(new Intent(getApplicationContext(),ExitPage_0.class));
                // Finishing keeps the splash out of the back stack, and back is ignored below so
                // the wait cannot be left early.
                finish();
            }
        },3000);
    }
    @Override
    public void onBackPressed() {

    }
}
