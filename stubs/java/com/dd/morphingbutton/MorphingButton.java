// Stand-in for the MorphingButton library (com.dd.morphingbutton), which no registry serves: a Button
// that morph(params) gives a new size, corner radius, colours, icon and text.
package com.dd.morphingbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Unlike the MorphingButton library, which animates a morph over Params.duration, this stub stores
 * duration but never reads it, so morph applies the new background, icon, text and size at once;
 * the size changes only when width and height are both above zero.
 */
public class MorphingButton extends Button {

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void morph(Params params) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(params.cornerRadius, params.colorPressed));
        background.addState(new int[]{}, shape(params.cornerRadius, params.color));
        setBackground(background);
        setCompoundDrawablesWithIntrinsicBounds(params.icon, 0, 0, 0);
        setText(params.text);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && params.width > 0 && params.height > 0) {
            layoutParams.width = params.width;
            layoutParams.height = params.height;
            setLayoutParams(layoutParams);
        }
    }

    private static GradientDrawable shape(int cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static class Params {
        int duration, cornerRadius, width, height, color, colorPressed, icon;
        String text;

        public static Params create() {
            return new Params();
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }

        public Params icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Params text(String text) {
            this.text = text;
            return this;
        }
    }
}
