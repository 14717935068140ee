/*
 * Fills the main screen's LuckyWheelView with the slices from wheelItems. A tap on the play button
 * starts the device's default notification sound and spins the wheel to a random slice. When the
 * wheel stops, the sound is released and the chosen slice's text, read as a number, is passed to
 * watchAndRewardPoint.
 */
package com.zentetec.spintowin.wheelOptions;

import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;

import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.watchAndRewardPoint;

import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

/**
 * The main screen's wheel: wheelItems' slices; the spin button turns it to a random slice, with
 * its sound, and the slice's points lead to watchAndRewardPoint.
 */
public class wheelControl {
    /**
     * This holds the player of the latest spin so that stopmp can stop and release it.
     */
    MediaPlayer mp;

    public wheelControl(final LoginActivity activity) {
        final List<LuckyItem> data = new wheelItems().getData();
        final LuckyWheelView wheelView = (LuckyWheelView) activity.findViewById(R.id.luckyWheel);
        wheelView.setData(data);
        wheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyItemSelected(int index) {
                stopmp();
                // Each slice's text must be an integer string; for example, "50" gives 50 points,
                // and other text makes parseInt throw.
                new watchAndRewardPoint(activity, Integer.parseInt(data.get(index).text));
            }
        });
        activity.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaPlayer.create gives null where the sound can't be had.
                mp = MediaPlayer.create(activity, Settings.System.DEFAULT_NOTIFICATION_URI);
                if (mp != null) {
                    mp.start();
                }
                // The index runs from 0 to data.size() - 1; with eight slices, that is 0 to 7.
                wheelView.startLuckyWheelWithTargetIndex(new Random().nextInt(data.size()));
            }
        });
    }

    public void stopmp() {
        if (mp != null) {
            mp.stop();
            // release frees the player's resources, and setting mp to null makes a second stopmp
            // call do nothing.
            mp.release();
            mp = null;
        }
    }
}
