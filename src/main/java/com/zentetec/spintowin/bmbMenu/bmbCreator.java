/*
 * Builds a custom action bar for the given activity, fills its left boom menu with one
 * text-and-icon circle button per bmbLoader entry, and turns each button tap into a dialog, screen
 * or intent. The constructor does all setup through boomLoader, which ends by attaching the
 * listener, so the menu works as soon as the object exists. The button order in bmbLoader and the
 * index checks in menuItems must stay aligned: index 0 is the first list entry and index 8 the
 * last. The title, subtitle and info button are kept as fields so setInfoButton can update them
 * later.
 */
package com.zentetec.spintowin.bmbMenu;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.dialogs.POP.sample.SampleActivity;
import com.zentetec.spintowin.dialogs.paymentDialog;
import com.zentetec.spintowin.dialogs.rankingDialog;
import com.zentetec.spintowin.dialogs.rateApp;
import com.zentetec.spintowin.dialogs.referanceDialog;
import com.zentetec.spintowin.dialogs.watchAndWin;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

public class bmbCreator {

    BoomMenuButton leftBmb;
    AppCompatActivity activity = null;
    /**
     * These views come from the inflated action bar layout and stay null until boomLoader runs,
     * which the constructor does before returning.
     */
    TextView title,subTitle;
    Button infoButton;

    public bmbCreator(AppCompatActivity activity) {
        this.activity = activity;
        boomLoader();

    }

    public void boomLoader(){

    // getSupportActionBar must return a non-null bar, so the activity needs a support action bar
    // theme or toolbar set before this object is built.
    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowTitleEnabled(false);

        View view = LayoutInflater.from(activity).inflate(R.layout.custom_actionbar,null);

    title = view.findViewById(R.id.title_text);
    subTitle = view.findViewById(R.id.subitle_text);
    infoButton = view.findViewById(R.id.actBar_money_button);

    actionBar.setCustomView(view);
    actionBar.setDisplayShowCustomEnabled(true);
    // The parent is read only after setCustomView has attached the view; the cast assumes that
    // parent is a Toolbar, and zero insets let the custom view span its full width.
    Toolbar parent = (Toolbar) view.getParent();
    parent.setContentInsetsAbsolute(0,0);

    leftBmb = view.findViewById(R.id.action_bar_left_bmb);
    leftBmb.setButtonEnum(ButtonEnum.TextOutsideCircle);


        // The loop below runs pieceNumber() times and reads entry i of the list, so the piece
        // count must not exceed the nine entries bmbLoader provides.
        leftBmb.setPiecePlaceEnum(PiecePlaceEnum.DOT_9_3);
        leftBmb.setButtonPlaceEnum(ButtonPlaceEnum.SC_9_1);

        // The list order in the loader fixes which icon and text each button index shows.
        bmbLoader bmbLoader = new bmbLoader();

        for (int i = 0; i < leftBmb.getPiecePlaceEnum().pieceNumber(); i++){
            TextOutsideCircleButton.Builder builder = new TextOutsideCircleButton.Builder()
                    .normalImageRes(bmbLoader.getModel().get(i).getImgID())
                    .normalTextRes(bmbLoader.getModel().get(i).getTextID())
                    .textSize(15)
                    .shadowEffect(true)
                    .shadowColor(ContextCompat.getColor(activity, R.color.black));
            leftBmb.addBuilder(builder);
        }

        // The listener is attached last, after every builder has been added.
        boomListener();

    }

    /**
     * Only onClicked acts, passing the tapped index to menuItems; the other callbacks are left
     * empty.
     */
    public void boomListener(){
        leftBmb.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                menuItems(index);
            }

            @Override
            public void onBackgroundClick() {

            }

            @Override
            public void onBoomWillShow() {

            }

            @Override
            public void onBoomWillHide() {

            }

            @Override
            public void onBoomDidShow() {

            }

            @Override
            public void onBoomDidHide() {

            }
        });
    }

    /**
     * Maps a button index to its action; an index outside 0 to 8 does nothing. The shown classes
     * paymentDialog, rankingDialog and rateApp start their work in their constructors, so the new
     * objects are not kept.
     */
    public void menuItems(int position){

        if (position == 0){
            new watchAndWin(activity);
        }
        else if(position == 1){
            new rateApp();
        }
        else if(position == 2){
            Intent intent = new Intent(activity,SampleActivity.class);
            activity.startActivity(intent);
        }
        else if(position == 3){
            new paymentDialog(activity);
        }
        else if(position == 4){
            new rankingDialog(activity);
        }
        else if(position == 5){
            new referanceDialog(activity);
        }
        else if(position == 6){

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
            activity.startActivity(intent);
        }
        else if(position == 7){
            shareApp();
        }
        else if (position == 8){
            // Logout passes 0 to writeLogin and then finishes this activity.
            CONSTANTS.pref.writeLogin(0);
            activity.finish();
        }

    }

    /**
     * Sends the subject and the store link as plain text through a chooser, so the user picks the
     * target app.
     */
    public void shareApp(){
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Uygulamayi Kullanarak Kazaniyorum Sende Kazan");
        String sAux = "https://play.google.com/store/apps/details?id=com.zentetec.spintowin";
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        activity.startActivity(Intent.createChooser(i, "Share With"));
    }

    /**
     * Works only after the constructor has found the views. The subtitle is the points string, a
     * space, then puan; for example a puan of 120 gives the label followed by " 120".
     */
    public void setInfoButton(String money, String uygulama,String puan){
        infoButton.setText(money);
        title.setText(uygulama);
        subTitle.setText(activity.getResources().getText(R.string.points)+" "+puan);
    }

}
