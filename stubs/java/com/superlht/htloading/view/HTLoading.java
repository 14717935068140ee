// Stand-in for the HTLoading library (com.superlht.htloading), which no registry serves: a modal
// spinner in the given style that dismiss() closes.
package com.superlht.htloading.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

public class HTLoading {
    private final Context context;
    private Dialog dialog;

    public HTLoading(Context context) {
        this.context = context;
    }

    public HTLoading setSuccessText(String successText) {
        return this;
    }

    public void showSpinKit(int style) {
        dismiss();
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x66000000));
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context, null, 0, style));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
