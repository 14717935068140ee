/*
 * Gson model for one app entry. SerializedName ties each field to a JSON key, and a key missing
 * from the reply leaves its field null or 0.
 */
package com.zentetec.spintowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result_app {

    /**
     * Expose matters only for a Gson built to skip unexposed fields. All six fields carry it, so
     * each one is read and written either way.
     */
    @SerializedName("id")
    @Expose
    private int id;
    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    @SerializedName("app_url")
    @Expose
    private String app_url;
    @SerializedName("app_name")
    @Expose
    private String app_name;
    @SerializedName("app_image_url")
    @Expose
    private String app_image_url;
    /**
     * The key is down_price, not the app_down_price part that insert_app sends, so the server's
     * reply must use this shorter name.
     */
    @SerializedName("down_price")
    @Expose
    private int down_price;
    @SerializedName("down_count")
    @Expose
    private int down_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_image_url() {
        return app_image_url;
    }

    public void setApp_image_url(String app_image_url) {
        this.app_image_url = app_image_url;
    }

    public int getDown_price() {
        return down_price;
    }

    public void setDown_price(int down_price) {
        this.down_price = down_price;
    }

    public int getDown_count() {
        return down_count;
    }

    public void setDown_count(int down_count) {
        this.down_count = down_count;
    }
}
