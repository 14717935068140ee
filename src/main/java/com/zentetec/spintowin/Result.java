package com.zentetec.spintowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the server's replies: a result message, and a user's id, name, points and
 * referral number.
 */
public class Result {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("point")
    @Expose
    private int point;
    @SerializedName("referans")
    @Expose
    private String referans;

    public String getResult() {
        return result;
    }

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public String getReferans() {
        return referans;
    }
}
