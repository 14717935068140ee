// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: the builder of a
// button with its text under a round image.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public class TextOutsideCircleButton {

    public static class Builder {
        int normalImageRes;
        int normalTextRes;
        int textSize = 10;
        boolean shadowEffect;
        int shadowColor;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalTextRes(int normalTextRes) {
            this.normalTextRes = normalTextRes;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder shadowEffect(boolean shadowEffect) {
            this.shadowEffect = shadowEffect;
            return this;
        }

        public Builder shadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public BoomButton build(Context context) {
            return new BoomButton(context, this);
        }
    }
}
