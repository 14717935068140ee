// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: one button of an
// open menu, its image above its text.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BoomButton extends LinearLayout {

    public BoomButton(Context context, TextOutsideCircleButton.Builder builder) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        addView(image);
        TextView text = new TextView(context);
        text.setText(builder.normalTextRes);
        text.setTextSize(builder.textSize);
        text.setTextColor(Color.WHITE);
        if (builder.shadowEffect) {
            text.setShadowLayer(2, 1, 1, builder.shadowColor);
        }
        addView(text);
    }
}
