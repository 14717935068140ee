package com.q42.android.scrollingimageview;

public final class R {
    public static final class attr {
        public static final int randomness=0x7f030199;
        public static final int src=0x7f0301bb;
        public static final int sceneLength=0x7f0301a5;
        public static final int speed=0x7f0301b5;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a ParallaxView.
         */
        public static final int[] ParallaxView = {
            0x7f030199, 0x7f0301a5, 0x7f0301b5, 0x7f0301bb
        };
        public static final int ParallaxView_randomness = 0;
        public static final int ParallaxView_sceneLength = 1;
        public static final int ParallaxView_speed = 2;
        public static final int ParallaxView_src = 3;
    }
}
