/*
 * Drives a ProcessButton's progress from a Runnable that reposts itself on a Handler bound to the
 * calling thread, adding one progress point per tick after a random delay of 0 to 999 ms. Once the
 * summed delays reach the requested time it jumps the button to 100, zeroes both counters and
 * notifies the listener. The counters are instance fields, so overlapping start calls on one
 * generator share them.
 */
package com.zentetec.spintowin.a;

import android.os.Handler;

import com.dd.processbutton.ProcessButton;

import java.util.Random;

public class ProgressGenerator {

    public static interface OnCompleteListener {

        public void onComplete();
    }

    /**
     * Running total of delays already scheduled, compared against the requested time; reset to 0
     * on completion so the generator can be started again.
     */
    int durationTime = 0;
    private OnCompleteListener mListener;
    private int mProgress;
    private Random random = new Random();

    public ProgressGenerator(OnCompleteListener listener) {
        mListener = listener;
    }

    public void start(final ProcessButton button, final int time) {
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Progress grows by one per tick whatever the delay, so the bar usually stays low
                // until the final jump to 100.
                mProgress += 1;
                button.setProgress(mProgress);

                if (durationTime < time) {
                    int delay = generateDelay();
                    durationTime += delay;
                    handler.postDelayed(this, delay);
                } else {
                    button.setProgress(100);
                    durationTime = 0;
                    mProgress = 0;
                    mListener.onComplete();
                }
            }
        }, 0);
    }

    private int generateDelay() {
        return random.nextInt(1000);
    }
}
