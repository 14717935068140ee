/*
 * Gson data holder for one multiple-choice question: the question text, four answer texts, and a
 * response field that questionDialog parses as an integer and compares with 1 to 4. Each field is
 * mapped to the JSON key of the same name and marked for Gson exposure. The getters and setters
 * are plain, and toString lists all six values.
 */
package com.zentetec.spintowin.dialogs.questions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class question {

    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Kept as a string even though it carries the answer number; questionDialog applies
     * Integer.parseInt to it, so a non-numeric value throws there when the dialog is built.
     */
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("response_A")
    @Expose
    private String response_A;
    @SerializedName("response_B")
    @Expose
    private String response_B;
    @SerializedName("response_C")
    @Expose
    private String response_C;
    @SerializedName("response_D")
    @Expose
    private String response_D;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponse_A() {
        return response_A;
    }

    public void setResponse_A(String response_A) {
        this.response_A = response_A;
    }

    public String getResponse_B() {
        return response_B;
    }

    public void setResponse_B(String response_B) {
        this.response_B = response_B;
    }

    public String getResponse_C() {
        return response_C;
    }

    public void setResponse_C(String response_C) {
        this.response_C = response_C;
    }

    public String getResponse_D() {
        return response_D;
    }

    public void setResponse_D(String response_D) {
        this.response_D = response_D;
    }

    /**
     * Lists every field with its value, which is useful for logging a parsed response.
     */
    @Override
    public String toString() {
        return "question{" +
                "question='" + question + '\'' +
                ", response='" + response + '\'' +
                ", response_A='" + response_A + '\'' +
                ", response_B='" + response_B + '\'' +
                ", response_C='" + response_C + '\'' +
                ", response_D='" + response_D + '\'' +
                '}';
    }
}
