/*
 * Builds and immediately shows a full-screen referral dialog: a fixed block of text rows separated
 * by empty spacer views, followed by a ranking table filled in asynchronously from the server. The
 * constructor calls Referance(), which inflates every static row into the dialog's LinearLayout
 * and then calls ref() before show(). ref() enqueues a Retrofit request, and its callback appends
 * a header row plus one row per Result once the response arrives, so the table appears after the
 * dialog is already on screen. The inflater and the view fields are shared between both methods
 * and are overwritten for each row built.
 */
package com.zentetec.spintowin.dialogs;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class referanceDialog {
    Dialog dialog;
    AppCompatActivity activity = null;
    LayoutInflater inflater;
    /**
     * Both spacer fields are reassigned for every spacer inflated, so after construction they
     * refer only to the last one added; the spacers stay alive through the layout, not through
     * these fields.
     */
    LinearLayout layout_null;
    /**
     * layout_text and view_ranking are likewise overwritten for each row; view_button is never
     * assigned in this class.
     */
    View null_layout,layout_text,view_ranking,view_button;


    /**
     * Creating the object is enough to display the dialog, because the constructor builds and
     * shows it. The activity is used as the dialog's context and for every resource lookup, so it
     * must be non-null.
     */
    public referanceDialog(AppCompatActivity activity){
        this.activity = activity;
        Referance();
    }
    public void Referance(){
        // Theme_Translucent makes the dialog fill the window with a see-through background. The
        // title feature is requested before setContentView, which Android requires for
        // requestWindowFeature.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rewards2);
        TextView text = (TextView)dialog.findViewById(R.id.dialogtv);
        ImageView image = (ImageView) dialog.findViewById(R.id.widget_title_icon);
        // Tapping the title icon closes the dialog; setCancelable(true) also lets the back key
        // dismiss it.
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        text.setText(R.string.ref);

        inflater = LayoutInflater.from(activity);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.dialoglinear);

        // The first row holds the user's referral code from LoginActivity.referans, appended after
        // the R.string.ref_no label with one space so label and code share a line.
        layout_text = inflater.inflate(R.layout.layout_text, null);
        TextView refx = (TextView) layout_text.findViewById(R.id.txt_layout);
        refx.setTextSize(20);
        refx.setText(activity.getResources().getString(R.string.ref_no)+" "+LoginActivity.referans);
        layout.addView(layout_text);
        // Six empty spacer rows follow. Each needs a fresh inflate because a view can have only
        // one parent, and re-adding the same instance would throw.
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        // The explanation paragraph uses layout_texts, a different layout from the code row above,
        // but looks up the same txt_layout id inside it.
        layout_text = inflater.inflate(R.layout.layout_texts, null);
        TextView ref_explans = (TextView) layout_text.findViewById(R.id.txt_layout);
        int color = ref_explans.getResources().getColor(R.color.rr);
        ref_explans.setTextSize(18);
        ref_explans.setText(""+activity.getResources().getString(R.string.ref_explanation));
        layout.addView(layout_text);



        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        // The second paragraph (R.string.ref_ref) has six spacers above it and eleven below, the
        // largest gap, before the section header.
        layout_text = inflater.inflate(R.layout.layout_texts, null);
        TextView ref_number = (TextView) layout_text.findViewById(R.id.txt_layout);
        int color_ = ref_number.getResources().getColor(R.color.rr);
        ref_number.setTextSize(18);

        ref_number.setText(""+activity.getResources().getString(R.string.ref_ref));
        layout.addView(layout_text);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);
        null_layout = inflater.inflate(R.layout.null_layout, null);
        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
        layout.addView(null_layout);

        // This section header for the user's own referrals stands apart from the plain text rows
        // through its ref background color and text_color foreground.
        layout_text = inflater.inflate(R.layout.layout_texts, null);
        TextView my_ref_number = (TextView) layout_text.findViewById(R.id.txt_layout);
        my_ref_number.setBackgroundColor(activity.getResources().getColor(R.color.ref));
        my_ref_number.setTextColor(activity.getResources().getColor(R.color.text_color));
        my_ref_number.setTextSize(22);
        my_ref_number.setText(""+activity.getResources().getString(R.string.my_ref));
        layout.addView(layout_text);
        // The request is only enqueued here. Retrofit delivers its callback later on the main
        // thread, after show() below, so any row added synchronously after this call would appear
        // above the ranking table.
        ref(layout);
        dialog.show();}
    /**
     * Fetches the ranking for LoginActivity.userid and appends it to the given layout. The layout
     * must be the dialog's container for the rows to show inside the open dialog.
     */
    public void ref(final LinearLayout layout){
        RetroClient.getApiService().get_ref(LoginActivity.userid).enqueue(new Callback<Result[]>() {
            @Override
            public void onResponse(Call<Result[]> call, Response<Result[]> response) {
                // The inflater is read again from the activity inside the callback, before any row
                // is inflated.
                inflater=LayoutInflater.from(activity);

                // An unsuccessful HTTP status adds nothing and leaves only the static rows;
                // onFailure below also adds nothing.
                if (response.isSuccessful()){
                    // The header row reuses the ranking layout. Its name and gain columns are set
                    // to yellow_, while the rank column keeps its layout color.
                    view_ranking= inflater.inflate(R.layout.layout_ranking,null);
                    TextView ranktv= (TextView)view_ranking.findViewById(R.id.txt_rank);
                    TextView persontv= (TextView) view_ranking.findViewById(R.id.txt_personname);
                    persontv.setTextColor(activity.getResources().getColor(R.color.yellow_));
                    TextView pointtv= (TextView)view_ranking.findViewById(R.id.txt_personpoint);
                    pointtv.setTextColor(activity.getResources().getColor(R.color.yellow_));
                    ranktv.setText(""+activity.getResources().getString(R.string.rank));
                    persontv.setText(""+activity.getResources().getString(R.string.namee));
                    pointtv.setText(""+activity.getResources().getString(R.string.gain));
                    layout.addView(view_ranking);

                    // Each Result yields a spacer, its row and another spacer, so n results add 3n
                    // views; an empty array leaves just the header.
                    for (int i=0;i<response.body().length;i++){
                        null_layout = inflater.inflate(R.layout.null_layout, null);
                        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
                        layout.addView(null_layout);
                        view_ranking= inflater.inflate(R.layout.layout_ranking,null);
                        TextView rowRanktv= (TextView)view_ranking.findViewById(R.id.txt_rank);
                        TextView rowPersontv= (TextView) view_ranking.findViewById(R.id.txt_personname);
                        TextView rowPointtv= (TextView)view_ranking.findViewById(R.id.txt_personpoint);

                        // Ranks are 1-based positions in the server's array order, so the first
                        // element shows as 1.
                        rowRanktv.setText(""+(i+1));
                        rowPersontv.setText(response.body()[i].getName());
                        // The displayed gain is point/100*5, evaluated left to right. If
                        // getPoint() returns an integer type the division truncates first: 250
                        // gives 2*5 = 10, and anything below 100 shows 0.
                        rowPointtv.setText(""+(response.body()[i].getPoint()/100*5));
                        // The trailing spacer is inflated before the row is added but attached
                        // after it, so the layout order stays spacer, row, spacer.
                        null_layout = inflater.inflate(R.layout.null_layout, null);
                        layout_null= (LinearLayout) null_layout.findViewById(R.id.layout_null);
                        layout.addView(view_ranking);
                        layout.addView(null_layout);
                    }
                }
            }
            @Override
            public void onFailure(Call<Result[]> call, Throwable t) {

            }
        });}
}
