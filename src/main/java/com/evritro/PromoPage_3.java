/*
 * Shows the promo_page_3 layout and starts VideoPage_4 when next is tapped. It stays in the back
 * stack, and VideoPage_4 brings this same instance back with clear-top and single-top flags.
 */
package com.evritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public class PromoPage_3 extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_page_3);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),VideoPage_4.class));
            }
        });
    }
}
