package com.zentetec.spintowin;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client on the stored link. Callbacks run on the main thread, as the dialogs that build
 * views in onResponse expect.
 */
public class RetroClient {

    public static ApiService getApiService() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(CONSTANTS.pref.getRegLink())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(ApiService.class);
    }
}
