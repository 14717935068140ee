/*
 * Holds the nine menu entries, each a string resource paired with an icon, in the order the boom
 * menu shows them.
 */
package com.zentetec.spintowin.bmbMenu;

import com.zentetec.spintowin.R;

import java.util.ArrayList;

public class bmbLoader {

    /**
     * Each list position is the button index bmbCreator passes to menuItems, so reordering entries
     * here changes which action a button triggers.
     */
    ArrayList<bmbModel> model = new ArrayList<>();

    public bmbLoader() {
        model.add(new bmbModel(R.string.watch_and_win, R.drawable.watchicon));
        model.add(new bmbModel(R.string.rate2, R.drawable.rate));
        model.add(new bmbModel(R.string.get_invoices, R.drawable.proofpaymnet));
        model.add(new bmbModel(R.string.get_payment, R.drawable.money));
        model.add(new bmbModel(R.string.ranking, R.drawable.ranking));
        model.add(new bmbModel(R.string.reference, R.drawable.reficon));
        model.add(new bmbModel(R.string.like_us, R.drawable.like));
        model.add(new bmbModel(R.string.share_us, R.drawable.shareicon));
        model.add(new bmbModel(R.string.logout,R.drawable.logout));
    }

    public ArrayList<bmbModel> getModel() {
        return model;
    }
}
