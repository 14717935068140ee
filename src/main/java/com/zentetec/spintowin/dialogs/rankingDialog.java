/*
 * Fetches the ranking list for the logged-in user and shows it as numbered rows of name and points
 * in a full-screen dialog. The constructor starts the request, and only a successful reply creates
 * the dialog, after which one row and one spacer are appended per entry in server order.
 * CONSTANTS.RANK picks which of two Retrofit clients sends the request: zero uses the default
 * client, and any other value uses the one in the api.local package. An unsuccessful reply or a
 * failed call shows the same connection-error toast and never opens the dialog.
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
import android.widget.Toast;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.RetroClient;
import com.superlht.htloading.view.HTLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the ranking fetched from the server. A loading spinner runs from construction until the
 * server answers or the request fails.
 */
public class rankingDialog {

    AppCompatActivity activity = null;
    LayoutInflater inflater;
    View view_ranking,null_layout;
    Dialog dialog;
    LinearLayout layout_null;
    /**
     * The spinner is kept as a field so either callback can dismiss it.
     */
    HTLoading progres;

    public rankingDialog(AppCompatActivity activity) {
        this.activity = activity;

        // The spinner is shown before the request. It is dismissed when the request ends.
        progres = new HTLoading(this.activity);
        progres.showSpinKit(R.style.SpinKitView_Large_Wave);

        rankinglastlist();
    }

    /**
     * Creates and shows the empty dialog shell; it is called only from the success branches, so
     * dialog stays null until a successful reply arrives, and rows are added to R.id.dialoglay
     * afterwards.
     */
    public void rankinglist(){
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rewards);

        ImageView image = (ImageView)dialog.findViewById(R.id.widget_title_icon);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView txt = (TextView)dialog.findViewById(R.id.dialogtv);
        txt.setText(R.string.ranking);
        dialog.show();
    }

    public void rankinglastlist(){

        // RANK equal to 0 selects the default client; every other value, negatives included,
        // selects the local one.
        if (CONSTANTS.RANK == 0){
            rankinglastlist1();
        }
        else{
            rankinglastlist2();
        }

    }
    public void rankinglastlist1(){

        // The call is queued asynchronously, and Retrofit on Android delivers its callbacks on the
        // main thread, which is why they touch views directly.
        RetroClient.getApiService().rankinglist(LoginActivity.userid).enqueue(new Callback<Result[]>() {
            @Override
            public void onResponse(Call<Result[]> call, Response<Result[]> response) {


                // The spinner is dismissed first, so it goes away whether the reply is usable or
                // not.
                progres.dismiss();
                if (response.isSuccessful()){
                    inflater = LayoutInflater.from(activity);
                    rankinglist();
                    final LinearLayout layout = (LinearLayout)dialog.findViewById(R.id.dialoglay);
                    // The rank text is i+1, so the first array element shows 1; the server's array
                    // order is taken as the ranking order.
                    for (int i = 0; i<response.body().length; i++){
                        // Repair mis-decoded Turkish characters in the name
                        String nameResult = response.body()[i].getName();
                        // Replacements run in sequence and each one sees the output of those
                        // before it; each three-character pattern comes before the two-character
                        // patterns it contains, so the longer sequence is replaced whole.
                        nameResult = nameResult.replaceAll("\u00c3\u00a7","c");
                        nameResult = nameResult.replaceAll("\u00c4\u00b1","i");
                        nameResult = nameResult.replaceAll("\u00c4\u0178","g");
                        nameResult = nameResult.replaceAll("\u00c3\u00bc","u");
                        nameResult = nameResult.replaceAll("\u00c3\u00b6","o");
                        nameResult = nameResult.replaceAll("\u00c5\u017e\u00c4\u00b0","s");
                        nameResult = nameResult.replaceAll("\u00c4\u00b0","i");
                        nameResult = nameResult.replaceAll("\u00c3\u0153","u");
                        nameResult = nameResult.replaceAll("\u00c5\u0178","s");
                        nameResult = nameResult.replaceAll("\u00c5\u017eE","s");
                        nameResult = nameResult.replaceAll("\u00c5\u017e","s");
                        nameResult = nameResult.replaceAll("\u00c3\u2013","o");
                        nameResult = nameResult.replaceAll("\u00c4\u017e","g");
                        nameResult = nameResult.replaceAll("\u00c3\u2021","c");
                        nameResult = nameResult.replaceAll("\u00e7","c");
                        nameResult = nameResult.replaceAll("I","i");
                        nameResult = nameResult.replaceAll("\u0130","i");

                        view_ranking = inflater.inflate(R.layout.layout_ranking,null);
                        TextView txt_rank = (TextView)view_ranking.findViewById(R.id.txt_rank);
                        TextView txt_person = (TextView)view_ranking.findViewById(R.id.txt_personname);
                        TextView txt_point = (TextView)view_ranking.findViewById(R.id.txt_personpoint);
                        txt_rank.setText(""+(i+1));
                        txt_person.setText(nameResult);
                        txt_point.setText(""+response.body()[i].getPoint());
                        // Each row is followed by its own spacer view, so n entries add 2n
                        // children; three entries give six views.
                        null_layout = inflater.inflate(R.layout.null_layout,null);
                        layout_null = (LinearLayout)null_layout.findViewById(R.id.layout_null);
                        layout.addView(view_ranking);
                        layout.addView(null_layout);
                    }

                }
                else Toast.makeText(activity, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();

            }

            // Retrofit calls onFailure on network errors or when building the request or reading
            // the reply throws; only the toast is shown.
            @Override
            public void onFailure(Call<Result[]> call, Throwable t) {
                progres.dismiss();
                Toast.makeText(activity, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same flow as rankinglastlist1, except that the request goes through the RetroClient in the
     * api.local package.
     */
    public void rankinglastlist2(){

        com.zentetec.spintowin.api.local.RetroClient.getApiService().rankinglist(LoginActivity.userid).enqueue(new Callback<Result[]>() {
            @Override
            public void onResponse(Call<Result[]> call, Response<Result[]> response) {


                progres.dismiss();
                if (response.isSuccessful()){
                    inflater = LayoutInflater.from(activity);
                    rankinglist();
                    final LinearLayout layout = (LinearLayout)dialog.findViewById(R.id.dialoglay);
                    for (int i = 0; i<response.body().length; i++){
                        // Repair mis-decoded Turkish characters in the name
                        String nameResult = response.body()[i].getName();
                        nameResult = nameResult.replaceAll("\u00c3\u00a7","c");
                        nameResult = nameResult.replaceAll("\u00c4\u00b1","i");
                        nameResult = nameResult.replaceAll("\u00c4\u0178","g");
                        nameResult = nameResult.replaceAll("\u00c3\u00bc","u");
                        nameResult = nameResult.replaceAll("\u00c3\u00b6","o");
                        nameResult = nameResult.replaceAll("\u00c5\u017e\u00c4\u00b0","s");
                        nameResult = nameResult.replaceAll("\u00c4\u00b0","i");
                        nameResult = nameResult.replaceAll("\u00c3\u0153","u");
                        nameResult = nameResult.replaceAll("\u00c5\u0178","s");
                        nameResult = nameResult.replaceAll("\u00c5\u017eE","s");
                        nameResult = nameResult.replaceAll("\u00c5\u017e","s");
                        nameResult = nameResult.replaceAll("\u00c3\u2013","o");
                        nameResult = nameResult.replaceAll("\u00c4\u017e","g");
                        nameResult = nameResult.replaceAll("\u00c3\u2021","c");
                        nameResult = nameResult.replaceAll("\u00e7","c");
                        nameResult = nameResult.replaceAll("I","i");
                        nameResult = nameResult.replaceAll("\u0130","i");

                        view_ranking = inflater.inflate(R.layout.layout_ranking,null);
                        TextView txt_rank = (TextView)view_ranking.findViewById(R.id.txt_rank);
                        TextView txt_person = (TextView)view_ranking.findViewById(R.id.txt_personname);
                        TextView txt_point = (TextView)view_ranking.findViewById(R.id.txt_personpoint);
                        txt_rank.setText(""+(i+1));
                        txt_person.setText(nameResult);
                        txt_point.setText(""+response.body()[i].getPoint());
                        null_layout = inflater.inflate(R.layout.null_layout,null);
                        layout_null = (LinearLayout)null_layout.findViewById(R.id.layout_null);
                        layout.addView(view_ranking);
                        layout.addView(null_layout);
                    }

                }
                else Toast.makeText(activity, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<Result[]> call, Throwable t) {
                // Dismissed here too, so the spinner never stays up after a failed call.
                progres.dismiss();
                Toast.makeText(activity, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
