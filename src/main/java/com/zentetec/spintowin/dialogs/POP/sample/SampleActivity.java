/*
 * Shows the payment dialog layout and a loading spinner while the invoice fetch started by getFS
 * runs. A background AsyncTask polls the shared state until CONSTANTS.infos has entries or
 * CONSTANTS.hata is set. The spinner is then dismissed and the ViewPager adapter is created. Its
 * fragments read CONSTANTS.infos.
 */
package com.zentetec.spintowin.dialogs.POP.sample;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.POP.getFS;
import com.superlht.htloading.view.HTLoading;

public class SampleActivity extends AppCompatActivity {
    @BindView(R.id.pager)
    ViewPager viewPager;
    HTLoading progres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pop);

        ButterKnife.bind(this);

        // The fetch must be started before the polling task runs. Its results reach this activity
        // only through CONSTANTS.
        new getFS();
        progres = new HTLoading(this).setSuccessText("");

        memberInfo memberInfo = new memberInfo();
        memberInfo.execute();

    }

    public void closePOP(View view) {
        finish();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread. Because of this, the one-second sleeps never block the screen.
     */
    public class memberInfo extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            result();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progres.showSpinKit(R.style.SpinKitView_Large_Wave);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progres.dismiss();
            initializeViewPager();
        }

        // Waits, polling once a second, until the invoices have loaded or loading failed
        public boolean result() {
            if (CONSTANTS.infos.size() > 0) {
                return true;
            } else if (CONSTANTS.hata) {
                // On a failed fetch, this finishes the activity held in CONSTANTS.a and then ends
                // the whole process.
                CONSTANTS.a.finish();
                System.exit(0);
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            // Each retry is a recursive call, so every second of waiting adds one stack frame. The
            // value returned by the retry is ignored.
            result();
            return false;
        }

        public void initializeViewPager() {

            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentPagerAdapter pagerAdapter = new SampleFragmentPagerAdapter(fragmentManager, SampleActivity.this);
            viewPager.setAdapter(pagerAdapter);
            // The limit is set to the page count so that every page stays created while the user
            // swipes.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
    }


}
