/*
 * Collects payout details in a form dialog and hands them to paymentSender. Callers configure the
 * dialog after construction through setTitle, setPayment_name and any of the three setHint_*
 * methods, each of which reveals one input field, and then call ShowDialog(). Only revealed fields
 * are validated and read, because editTextToString() skips any input whose field was never looked
 * up.
 */
package com.zentetec.spintowin.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.helpers.picinApisi.paymentSender;

public class requestPayment {
    String  Title    ,hint_num  ,hint_bnk_oper_name  ,hint_ad_soyad;
    String  payment_name = "";
    String bnk_oper_name = "", ad_soyad = "",num = "";

    /**
     * Field initializers run before the constructor body, so the dialog already exists when the
     * constructor sets its content view.
     */
    Dialog dialog   = new Dialog(CONSTANTS.a, android.R.style.Theme_Translucent);
    TextView titleTextView ;
    EditText et_edt_name_surname;
    EditText et_bank_name;
    EditText et_edt_bank_iban;
    Button dialogButton;

    /**
     * Finds the title and confirm button once; the input fields are found later, by the setters
     * that make them visible.
     */
    public requestPayment() {

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_admin);
        titleTextView = (TextView) dialog.findViewById(R.id.dialogtv);
        dialogButton = (Button) dialog.findViewById(R.id.dialog_okeytext);

        ImageView icon = (ImageView) dialog.findViewById(R.id.widget_title_icon);
        icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }
    public void ShowDialog(){

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is submitted only when every revealed field is non-blank after
                // trimming; otherwise the dialog stays open and a toast appears.
                if (editTextToString()){
                    // The arguments go in the order payment name, bank/operator name, number, full
                    // name, which differs from the order the fields are declared in. Any input
                    // that was never revealed is passed as "".
                    new paymentSender(payment_name, bnk_oper_name, num, ad_soyad);
                    dialog.dismiss();
                }
                else Toast.makeText(CONSTANTS.a.getApplicationContext(),"Gerekli parametreler eksik!", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * Must be called after construction, since titleTextView is assigned in the constructor.
     */
    public void setTitle(String title) {
        this.titleTextView.setText(title);
        this.Title = title;
    }

    public void setHint_bnk_oper_name(String hint_bnk_oper_name) {

        this.et_bank_name = (EditText)dialog.findViewById(R.id.edt_bank_name);
        this.et_bank_name.setVisibility(View.VISIBLE);
        this.et_bank_name.setHint(hint_bnk_oper_name);
        this.hint_bnk_oper_name = hint_bnk_oper_name;
    }

    public void setHint_num(String hint_num) {

        this.et_edt_bank_iban = (EditText)dialog.findViewById(R.id.edt_bank_iban);
        this.et_edt_bank_iban.setVisibility(View.VISIBLE);
        this.et_edt_bank_iban.setHint(hint_num);
        this.hint_num = hint_num;
    }

    public void setHint_ad_soyad(String hint_ad_soyad) {

        this.et_edt_name_surname = (EditText)dialog.findViewById(R.id.edt_name_surname);
        this.et_edt_name_surname.setHint(hint_ad_soyad);
        this.et_edt_name_surname.setVisibility(View.VISIBLE);
        this.hint_ad_soyad = hint_ad_soyad;
    }

    /**
     * Reads and trims each revealed input into its string field and reports whether all of them
     * are filled. Example: if only setHint_num was called, only num is read, so an entry of "  "
     * gives num "" and returns false, while ad_soyad and bnk_oper_name keep "".
     */
    public boolean editTextToString(){
        boolean isComplete = true;
        if (this.et_edt_name_surname != null) {
            this.ad_soyad = this.et_edt_name_surname.getText().toString().trim();
            if (this.ad_soyad.isEmpty()) isComplete = false;
        }
        if (this.et_edt_bank_iban != null) {
            this.num = this.et_edt_bank_iban.getText().toString().trim();
            if (this.num.isEmpty()) isComplete = false;
        }
        if (this.et_bank_name != null) {
            this.bnk_oper_name = this.et_bank_name.getText().toString().trim();
            if (this.bnk_oper_name.isEmpty()) isComplete = false;
        }


        return isComplete;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }
}
