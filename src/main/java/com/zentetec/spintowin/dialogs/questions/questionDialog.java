/*
 * Shows a non-cancelable, full-screen question with four morphing answer buttons and a 15-second
 * countdown, and awards the offered points when the correct button is pressed. The constructor
 * runs in order: parse the correct answer number, inflate the layout, fill the texts, wire the
 * buttons, show the dialog, then start the timer. A correct click turns the button green and adds
 * the points at once; a wrong click turns it red. Both paths go through dismissDialog, which locks
 * all buttons, stops the timer and closes the dialog one second later. If the timer runs out
 * first, the dialog closes with no points.
 */
package com.zentetec.spintowin.dialogs.questions;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IntegerRes;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dd.morphingbutton.MorphingButton;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;

public class questionDialog {
    Dialog dialog;
    /**
     * response holds the correct answer number after construction; time is the number of seconds
     * shown, counted down from 15 by the timer callbacks.
     */
    int point,response = 0,time = 15;
    TextView dialogTitle,dialogTimer,questionTitle;
    MorphingButton response1,response2,response3,response4;
    CountDownTimer countDownTimer;
    question items;
    LoginActivity login;

    public questionDialog(question items,int point,LoginActivity login){
        this.items = items;
        this.point = point;
        this.login = login;
        // Number (1-4) of the correct answer button
        response = Integer.parseInt(items.getResponse());
        // Built on CONSTANTS.context rather than on the login activity, so the dialog is tied to
        // whatever context that static field holds.
        dialog = new Dialog(CONSTANTS.context, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.question_dialog);
        dialogTitle = (TextView) dialog.findViewById(R.id.dialogtv);
        dialogTimer = (TextView) dialog.findViewById(R.id.dialogTimer);
        questionTitle = (TextView) dialog.findViewById(R.id.questionTitle);
        questionTitle.setText(items.getQuestion());
        // The title combines two string resources with the point amount between them, so a
        // 150-point question shows the amount between the two phrases.
        String title = CONSTANTS.context.getResources().getString(R.string.sorubilazan) + " " + this.point + " " + CONSTANTS.context.getResources().getString(R.string.videoizlekazan2);
        dialogTitle.setText(title);
        // Must run after setContentView, because the buttons are looked up in the inflated layout.
        initButtons();
        // The back button cannot close the dialog; only an answer or the end of the timer does.
        dialog.setCancelable(false);
        dialog.show();
        timerControl();
    }

    /**
     * Binds answers A to D to buttons 1 to 4. Each click compares its own number with response, so
     * only the button whose number matches the parsed answer counts as correct.
     */
    public void initButtons(){
        response1 = (MorphingButton)dialog.findViewById(R.id.response1);

        response1.setText(items.getResponse_A());
        response1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(response == 1){
                    morphToSuccess(response1);
                }else{
                    // A wrong answer passes the same animation duration that morphToSuccess reads
                    // for itself.
                    morphToFailure(response1, integer(R.integer.mb_animation));
                }
            }
        });
        response2 = (MorphingButton)dialog.findViewById(R.id.response2);
        response2.setText(items.getResponse_B());
        response2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(response == 2){
                    morphToSuccess(response2);
                }else{
                    morphToFailure(response2, integer(R.integer.mb_animation));
                }
            }
        });
        response3 = (MorphingButton)dialog.findViewById(R.id.response3);
        response3.setText(items.getResponse_C());
        response3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(response == 3){
                    morphToSuccess(response3);
                }else{
                    morphToFailure(response3, integer(R.integer.mb_animation));
                }
            }
        });
        response4 = (MorphingButton)dialog.findViewById(R.id.response4);
        response4.setText(items.getResponse_D());
        response4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(response == 4){
                    morphToSuccess(response4);
                }else{
                    morphToFailure(response4, integer(R.integer.mb_animation));
                }
            }
        });
    }

    /**
     * The button grows 20 pixels taller and shrinks 20 pixels narrower as it turns green.
     * dismissDialog runs before addPoint, so the buttons are locked before the points are added,
     * and the points land at once while the dialog lingers for a second.
     */
    private void morphToSuccess(MorphingButton view) {
        MorphingButton.Params circle = MorphingButton.Params.create()
                .duration(integer(R.integer.mb_animation))
                .cornerRadius(dimen(R.dimen.mb_height_56))
                .width(view.getWidth() - 20)
                .height(view.getHeight() + 20)
                .color(color(R.color.mb_green))
                .colorPressed(color(R.color.mb_green_dark))
                .icon(R.drawable.ic_done)
                .text(CONSTANTS.context.getString(R.string.soru_dogru));
        view.morph(circle);
        dismissDialog();
        addPoint();
    }

    /**
     * Same morph as the success path but red and with no points, so a wrong answer only closes the
     * dialog.
     */
    private void morphToFailure(final MorphingButton btnMorph, int duration) {
        MorphingButton.Params circle = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(dimen(R.dimen.mb_height_56))
                .width(btnMorph.getWidth() - 20)
                .height(btnMorph.getHeight() + 20)
                .color(color(R.color.mb_red))
                .colorPressed(color(R.color.mb_red_dark))
                .icon(R.drawable.wrong_white)
                .text(CONSTANTS.context.getString(R.string.soru_yanlis));
        btnMorph.morph(circle);
        dismissDialog();
    }

    public void timerControl(){
        // time is decremented once per callback rather than derived from millisUntilFinished, so
        // the shown value follows the number of ticks. onFinish closes the dialog without awarding
        // points.
        countDownTimer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {
                time--;
                dialogTimer.setText("Kalan Sure "+time+"'");
            }

            public void onFinish() {
                time--;
                dialogTimer.setText("Kalan Sure "+time+"'");
                dialog.dismiss();
            }
        }.start();
    }

    /**
     * Disabling all four buttons stops a second answer, and with it a second award. Cancelling the
     * timer stops onFinish from dismissing again, and the one-second delay keeps the morph
     * animation visible before the dialog closes.
     */
    public void dismissDialog(){
        response1.setEnabled(false);
        response2.setEnabled(false);
        response3.setEnabled(false);
        response4.setEnabled(false);
        countDownTimer.cancel();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    public int dimen(@DimenRes int resId) {
        // getDimension returns pixels as a float; the cast truncates any fraction.
        return (int) CONSTANTS.context.getResources().getDimension(resId);
    }

    public int color(@ColorRes int resId) {
        return CONSTANTS.context.getResources().getColor(resId);
    }

    public int integer(@IntegerRes int resId) {
        return CONSTANTS.context.getResources().getInteger(resId);
    }

    /**
     * Adds the point amount to both static totals, stores puan as a string through the shared
     * editor, and then asks the activity to recompute. For example, puan 500 with point 150
     * becomes 650 and is saved as "650".
     */
    public void addPoint(){
        LoginActivity.pointss = LoginActivity.pointss + this.point;
        LoginActivity.puan = LoginActivity.puan + this.point;
        LoginActivity.editor.putString("puan",String.valueOf(LoginActivity.puan));
        LoginActivity.editor.commit();
        login.calculatePoint();
    }
}
