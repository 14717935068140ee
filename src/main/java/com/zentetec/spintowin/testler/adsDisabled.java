package com.zentetec.spintowin.testler;

import android.widget.Toast;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;

/**
 * Tells the user that ads are off.
 */
public class adsDisabled {

    public adsDisabled() {
        Toast.makeText(CONSTANTS.a, R.string.ads_disabled, Toast.LENGTH_SHORT).show();
    }
}
