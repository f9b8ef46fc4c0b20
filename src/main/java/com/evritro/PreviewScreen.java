/*
 * Shows the preview drawable across the whole screen as a view built in code, with no layout
 * resource; tapping it only shows a toast.
 */
package com.evritro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class PreviewScreen extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView image = new ImageView(this);
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(vp);
        image.setBackgroundResource(R.drawable.preview);
        setContentView(image);

        // There is a single image, so a tap never moves on and only reports that no more remain.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PreviewScreen.this, "No More Images", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
