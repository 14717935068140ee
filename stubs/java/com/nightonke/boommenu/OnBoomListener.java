// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry serves: the menu's callbacks.
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    void onClicked(int index, BoomButton boomButton);

    void onBackgroundClick();

    void onBoomWillShow();

    void onBoomWillHide();

    void onBoomDidShow();

    void onBoomDidHide();
}
