// Plain stand-in for the app-wall service, which no registry serves: its strip is a LinearLayout
// that shows the code it was given, where the service would list its apps.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MobMatrixAppWall {
    private String code;

    public void MobMatrixAppWall(Activity activity, String code) {
        this.code = code;
    }

    public LinearLayout layout_recycle(Activity activity) {
        LinearLayout strip = new LinearLayout(activity);
        TextView label = new TextView(activity);
        label.setText(code);
        strip.addView(label);
        return strip;
    }
}
