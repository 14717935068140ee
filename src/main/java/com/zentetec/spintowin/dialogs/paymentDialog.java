/*
 * Shows a full-screen rewards dialog with the user's points converted to money, followed by bank
 * and mobile payment choices that each open a payout request form. The point count is read once
 * from LoginActivity.puan when the object is created, and every button compares that same value
 * with 2500000 before opening requestPayment or showing the minimum-amount toast. payment builds
 * the dialog top to bottom by inflating small layouts and appending them to one LinearLayout, so
 * the append order is the order on screen. The button helpers only attach listeners, and nothing
 * runs until a tap.
 */
package com.zentetec.spintowin.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.hesaplama;

public class paymentDialog {
    AppCompatActivity activity=null;
    LayoutInflater inflater;
    View view_layout,layout_text,layout_button,null_layout;
    Dialog dialog;
    LinearLayout layout_null;
    /**
     * The field initializer copies the point count when the object is created, so later changes to
     * LoginActivity.puan do not reach this dialog.
     */
    int puan = LoginActivity.puan;

    public paymentDialog(AppCompatActivity activity) {
        this.activity = activity;
        payment();
    }

    @SuppressLint("NewApi")
    public void payment(){
        // The translucent theme with no title makes the inflated layout the whole visible dialog;
        // the title icon below serves as its close control.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rewards2);
        TextView txt = (TextView)dialog.findViewById(R.id.dialogtv);
        ImageView image = (ImageView)dialog.findViewById(R.id.widget_title_icon);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt.setText(R.string.rewards);

        inflater = LayoutInflater.from(activity);
        final LinearLayout layout = (LinearLayout)dialog.findViewById(R.id.dialoglinear);
        view_layout = inflater.inflate(R.layout.layout_tle,null);

        // getMoney(puan) produces the amount text shown at the top of the list.
        hesaplama hesaplama = new hesaplama(activity);
        TextView tl = (TextView)view_layout.findViewById(R.id.txt_tl_tutar);
        tl.setText(hesaplama.getMoney(puan));
        layout.addView(view_layout);

        // This first text row is added without setting its text, so it shows whatever the layout
        // defines.
        layout_text = inflater.inflate(R.layout.layout_text,null);
        layout.addView(layout_text);


        // The layout_text variable is reused, but each inflate creates a new view, so rows already
        // added stay unchanged.
        layout_text = inflater.inflate(R.layout.layout_text,null);
        TextView txt2 = (TextView)layout_text.findViewById(R.id.txt_layout);
        txt2.setTextSize(28);
        txt2.setText(R.string.bank_payment);
        layout.addView(layout_text);

        // One three-button row: the first button opens the Papara form, the second the EFT form,
        // and the third gets a listener but is set to GONE, so it takes no space.
        layout_button = inflater.inflate(R.layout.layout_button,null);
        Button button1 = (Button)layout_button.findViewById(R.id.reward_button1);
        button1.setBackground(activity.getResources().getDrawable(R.drawable.papara));
        paparaPayment(button1);
        Button button2 = (Button)layout_button.findViewById(R.id.reward_button2);
        button2.setBackground(activity.getResources().getDrawable(R.drawable.iban));
        bankPayment(button2);
        Button button3 = (Button)layout_button.findViewById(R.id.reward_button3);
        button3.setBackground(activity.getResources().getDrawable(R.drawable.bitcoin));
        buttonclick2(button3);
        button3.setVisibility(View.GONE);
        layout.addView(layout_button);

        layout_text = inflater.inflate(R.layout.layout_text,null);
        TextView txt3 = (TextView)layout_text.findViewById(R.id.txt_layout);
        txt3.setTextSize(28);
        txt3.setText(R.string.mobile_payment);
        layout.addView(layout_text);

        // The second row uses the same three-button layout with no backgrounds set, and all three
        // buttons open the same mobile form.
        layout_button = inflater.inflate(R.layout.layout_button,null);
        Button button4 = (Button)layout_button.findViewById(R.id.reward_button1);
        mobilePayment(button4);
        Button button5 = (Button)layout_button.findViewById(R.id.reward_button2);
        mobilePayment(button5);
        Button button6= (Button)layout_button.findViewById(R.id.reward_button3);
        mobilePayment(button6);
        layout.addView(layout_button);

        dialog.show();
    }

    public void buttonclick2(Button button1){
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check is inclusive: 2500000 points passes, while 2499999 shows the
                // minimum-amount toast.
                if (puan >= 2500000){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
                    activity.startActivity(intent);
                }
                else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.minimumtl), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The mobile form sets hints for phone number and operator name but none for the holder's
     * name.
     */
    public void mobilePayment(Button button){
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (puan>=2500000){
                    requestPayment mobiltl = new requestPayment();
                    mobiltl.setTitle(CONSTANTS.a.getResources().getString(R.string.mobil_tl_title));
                    mobiltl.setPayment_name("Mobil TL");
                    mobiltl.setHint_num(CONSTANTS.a.getResources().getString(R.string.p_tel_no));
                    mobiltl.setHint_bnk_oper_name(CONSTANTS.a.getResources().getString(R.string.p_opt_name));
                    mobiltl.ShowDialog();
                }
                else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.minimumtl), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The EFT form is the only one that sets all three hints: account number, bank name and holder
     * name.
     */
    public void bankPayment(Button button){
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (puan>=2500000){
                    requestPayment iban = new requestPayment();
                    iban.setTitle(CONSTANTS.a.getResources().getString(R.string.iban_title));
                    iban.setPayment_name("EFT");
                    iban.setHint_num(CONSTANTS.a.getResources().getString(R.string.iban_no));
                    iban.setHint_bnk_oper_name(CONSTANTS.a.getResources().getString(R.string.iban_bank_name));
                    iban.setHint_ad_soyad(CONSTANTS.a.getResources().getString(R.string.iban_isim));
                    iban.ShowDialog();
                }
                else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.minimumtl), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The Papara form sets hints for the number and the name but not for a bank or operator name.
     */
    public void paparaPayment(Button button){
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (puan>=2500000){
                    requestPayment papara = new requestPayment();
                    papara.setTitle(CONSTANTS.a.getResources().getString(R.string.papara_title));
                    papara.setPayment_name("Papara");
                    papara.setHint_num(CONSTANTS.a.getResources().getString(R.string.papara_numarası));
                    papara.setHint_ad_soyad(CONSTANTS.a.getResources().getString(R.string.papara_name));
                    papara.ShowDialog();
                }
                else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.minimumtl), Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
