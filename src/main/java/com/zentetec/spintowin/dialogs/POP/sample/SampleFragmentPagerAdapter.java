/*
 * Feeds the proof screen's pager: page 0 holds the list fragment and page 1 the grid fragment.
 * Each fragment reads CONSTANTS.infos when its view is built.
 */
package com.zentetec.spintowin.dialogs.POP.sample;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zentetec.spintowin.dialogs.POP.sample.grid.SampleGridFragment;
import com.zentetec.spintowin.dialogs.POP.sample.list.SampleListFragment;

/**
 * Two pages: the proofs as a list, then their pictures as a grid.
 */
public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    public SampleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is 2, so position is only ever 0 or 1, and any value other than 0 gives the
        // grid.
        return position == 0 ? new SampleListFragment() : new SampleGridFragment();
    }
}
