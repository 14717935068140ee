/*
 * Gson fills a Result_payment from a JSON object, using the keys named in the SerializedName
 * annotations. The class has only getters, so its fields are read but never set after parsing.
 * Every value, the price included, is kept as text.
 */
package com.zentetec.spintowin.dialogs.POP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a payment request or proof. payment_type holds an int as text.
 */
public class Result_payment {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("payment_name")
    @Expose
    private String payment_name;
    @SerializedName("payment_picture")
    @Expose
    private String payment_picture;
    @SerializedName("payment_type")
    @Expose
    private String payment_type;
    /**
     * The price is text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getPayment_picture() {
        return payment_picture;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPrice() {
        return price;
    }
}
