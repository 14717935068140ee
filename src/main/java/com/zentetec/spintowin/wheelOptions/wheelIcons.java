package com.zentetec.spintowin.wheelOptions;

import com.zentetec.spintowin.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The icons that wheelItems picks from for the wheel's slices.
 */
public class wheelIcons {

    public ArrayList<Integer> getIcons() {
        return new ArrayList<>(Arrays.asList(R.drawable.money, R.drawable.rate, R.drawable.like, R.drawable.ranking));
    }
}
