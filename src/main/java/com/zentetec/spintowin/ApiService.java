/*
 * Declares the app's server calls as a Retrofit interface. Each method maps to a POST on a
 * relative PHP path and returns a Call, so nothing is sent until a caller executes or enqueues it.
 * Multipart methods send every argument as a named form part, and the other methods send no body.
 * Replies are parsed into Result, Result_app, Result_payment or question objects, or into arrays
 * of them where the endpoint returns a JSON list. The base URL comes from whoever builds the
 * Retrofit instance.
 */
package com.zentetec.spintowin;

import com.zentetec.spintowin.dialogs.POP.Result_payment;
import com.zentetec.spintowin.dialogs.questions.question;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so getRegLink runs once, when the
     * interface is first initialized, and this field keeps that first string for the rest of the
     * process.
     */
    String test = CONSTANTS.pref.getRegLink();

    /**
     * Each Part string is the key the server reads. Renaming a Java parameter changes nothing on
     * the wire, but editing an annotation string changes the request.
     */
    @Multipart
    @POST("fgerrew.php")
    Call<Result> reg(@Part("fgafgfg") String name, @Part("vnx1md") String mail, @Part("xdwq") String password, @Part("fsdeewf4") String referenceCode);

    @Multipart
    @POST("getinfo.php")
    Call<Result[]> regControl(@Part("deviceid") String deviceid);

    @Multipart
    @POST("select_play_comment_btn.php")
    Call<Result> play_comment(@Part("user_id") String user_id);

    @Multipart
    @POST("update_play_comment_btn.php")
    Call<Result> play_commentpoint(@Part("user_id") String user_id);

    @Multipart
    @POST("update_play_comment1.php")
    Call<Result> play_commentpoint1(@Part("user_id") String user_id, @Part("status") int status);

    @Multipart
    @POST("dfrfb3.php")
    Call<Result[]> rankinglist(@Part("fgafgfg") String userid);

    /**
     * userid arrives as a prebuilt RequestBody, so the caller sets its content and media type,
     * unlike the plain String parts in the other methods.
     */
    @Multipart
    @POST("uhsdgbn.php")
    Call<Result> user_select_point(@Part("fgafgfg") RequestBody userid, @Part("feweth") int date);

    /**
     * Sends seven parts, six of them ints, and the ints go through the same converter as strings,
     * so each one reaches the server as its decimal text.
     */
    @Multipart
    @POST("dsadsgdf.php")
    Call<Result> set_addpoint(@Part("fgafgfg") String fgafgfg, @Part("vnx1md") int vnx1md, @Part("xdwq") int xdwq, @Part("fsdeewf4") int fsdeewf4, @Part("fewve8") int fewve8, @Part("fgerrew") int fgerrew, @Part("feweth") int date);

    @Multipart
    @POST("user_update_point.php")
    Call<Result_app> user_point_update(@Part("user_id") String user_id, @Part("update_point") int update_point);

    @Multipart
    @POST("user_delete.php")
    Call<Result_app> user_delete(@Part("user_id") String user_id);
    /**
     * The price and count go out as app_down_price and app_down_count, while Result_app reads them
     * back under the shorter keys down_price and down_count.
     */
    @Multipart
    @POST("app_add.php")
    Call<Result_app> insert_app(@Part("app_down_count") int app_down_count, @Part("app_url") String app_url,
                                @Part("app_down_price") int app_down_price, @Part("app_name") String app_name, @Part("app_image_url") String app_image_url);

    @Multipart
    @POST("app_down_click.php")
    Call<Result> app_down_click(@Part("user_id") String user_id, @Part("app_id") int app_id);

    @Multipart
    @POST("select_app.php")
    Call<Result_app[]> app_down_select(@Part("user_id") String user_id);

    @Multipart
    @POST("app_delete.php")
    Call<Result_app> app_delete(@Part("app_id") int app_id);

    /**
     * These five question calls carry no Multipart and no parameters, so each sends a POST with an
     * empty body and expects a single question object back.
     */
    @POST("get_question.php")
    Call<question> get_question1();
    @POST("get_question2.php")
    Call<question> get_question2();
    @POST("get_question3.php")
    Call<question> get_question3();
    @POST("get_question4.php")
    Call<question> get_question4();
    @POST("get_question5.php")
    Call<question> get_question5();
    /**
     * All six parts are strings, price included, and the reply is parsed as an array of
     * Result_payment.
     */
    @Multipart
    @POST("add_payment.php")
    Call<Result_payment[]> get_payment(@Part("user_id")String user_id,@Part("price")String price,@Part("payment_name")String payment_name,@Part("bnk_oper_name")String bnk_oper_name,@Part("num")String num,@Part("ad_soyad")String ad_soyad);
    @POST("payment_okey.php")
    Call<Result_payment[]> get_invoices();

    @Multipart
    @POST("draw_login_user.php")
    Call<Result> draw_join(@Part("draw_id") int draw_id,@Part("draw_userid") String draw_userid);
    @Multipart
    @POST("draw_say.php")
    Call<Result[]> draw_count(@Part("draw_userid") String draw_userid);
    @Multipart
    @POST("drawtime.php")
    Call<Result> time(@Part("userid") String userid);
    @Multipart
    @POST("drawjoin.php")
    Call<Result> drawjoin(@Part("userid") String userid,@Part("time_id") int time_id);
    @Multipart
    @POST("get_refuser.php")
    Call<Result[]> get_ref(@Part("userid") String userid);
    /**
     * With Call<Void> the response body is discarded, so callers see only the status code and
     * headers.
     */
    @Multipart
    @POST("ref_point_collect.php")
    Call<Void> collect_ref(@Part("userid") String userid);
    @Multipart
    @POST("login.php")
    Call<Result> login(@Part("email") String email, @Part("password") String password);
    @Multipart
    @POST("gain.php")
    Call<Result> gain(@Part("gain") int gain, @Part("userid") String userid);
    @Multipart
    @POST("comparator.php")
    Call<Result> comparator(@Part("adam") String adam, @Part("madam")int madam,@Part("iliskisi") String iliskisi);
    /**
     * Sends the dialog status together with device id, SDK, model and version in one request.
     */
    @Multipart
    @POST("dcr.php")
    Call<Result> rateUsStatus(@Part("user_id") String user_id, @Part("dialog_status") int dialog_status,
                              @Part("deviceid") String deviceid, @Part("sdk") String sdk, @Part("model") String model, @Part("version") String version);

    /**
     * Nine string parts go out together, and allInformation is passed through as whatever single
     * string the caller builds.
     */
    @Multipart
    @POST("information_add.php")
    Call<Result> memberInfo(@Part("userID") String userId, @Part("deviceID") String deviceId, @Part("countryCode") String countryCode,
                            @Part("country") String country, @Part("ip") String ip, @Part("model") String model, @Part("sdk") String sdk, @Part("version") String version,
                            @Part("allInformation") String allInformation
    );

}
