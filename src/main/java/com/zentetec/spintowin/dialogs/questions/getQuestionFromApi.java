/*
 * Fetches one quiz question and picks the question set from the offered point amount. It then
 * either shows the question in a questionDialog or, on a network failure or an unsuccessful HTTP
 * response, offers a video for the same points through watchAndRewardPoint. All the work starts in
 * the constructor. The request is queued asynchronously, so the constructor returns before either
 * outcome.
 */
package com.zentetec.spintowin.dialogs.questions;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.RetroClient;
import com.zentetec.spintowin.dialogs.watchAndRewardPoint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class getQuestionFromApi {
    question items = new question();
    int point;
    LoginActivity login;
    public getQuestionFromApi(final int point,final LoginActivity login){
        this.point = point;
        this.login = login;
        Call<question> call;
        ApiService apiService = RetroClient.getApiService();

        // Question difficulty depends on the offered point amount
        if (point <= 150){
            call = apiService.get_question1();
        }else if (point <= 250){
            call = apiService.get_question2();
        }else if (point <= 350){
            call = apiService.get_question3();
        }else if (point <= 500){
            call = apiService.get_question4();
        }else if (point <= 700){
            call = apiService.get_question5();
        }else{
            // Amounts above 700 reuse the third question set, so an offer of 1000 lands here and
            // calls get_question3.
            call = apiService.get_question3();
        }

        // Retrofit runs the call in the background and then invokes exactly one of the two
        // callbacks below, which on Android run on the main thread where the dialog is created.
        call.enqueue(new Callback<question>() {
            @Override
            public void onFailure(Call<question> call, Throwable t) {
                offerVideo();
            }

            @Override
            public void onResponse(Call<question> call, Response<question> response) {
                if(response.isSuccessful()) {
                    // Copies every field of the response body into the local items object, so the
                    // dialog gets the question text, the four answers and the correct answer
                    // number together.
                    items.setQuestion(response.body().getQuestion());
                    items.setResponse_A(response.body().getResponse_A());
                    items.setResponse_B(response.body().getResponse_B());
                    items.setResponse_C(response.body().getResponse_C());
                    items.setResponse_D(response.body().getResponse_D());
                    items.setResponse(response.body().getResponse());
                    // The point amount travels along so the dialog can award it on a correct
                    // answer.
                    new questionDialog(items,point,login);
                }else{
                    offerVideo();
                }
            }
        });
    }

    /**
     * Shared fallback for both failure paths: it offers the same point amount as a video reward
     * instead of a question.
     */
    public void offerVideo(){
        new watchAndRewardPoint(login,point);
    }
}
