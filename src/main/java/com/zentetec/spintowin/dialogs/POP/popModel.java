package com.zentetec.spintowin.dialogs.POP;

/**
 * One payment proof as the sample screens list it. payment_type is the payment's name, and
 * payment_status decides whether it is listed (1).
 */
public class popModel {
    private final String name, date, payment_type, payment_picture, price;
    private final int payment_status;

    public popModel(String name, String date, String payment_type, String payment_picture, int payment_status, String price) {
        this.name = name;
        this.date = date;
        this.payment_type = payment_type;
        this.payment_picture = payment_picture;
        this.payment_status = payment_status;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_picture() {
        return payment_picture;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public String getPrice() {
        return price;
    }
}
