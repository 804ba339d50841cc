/*
 * Declares the Retrofit endpoints for signing in and out, loading the current account and
 * requesting a password reset. Each method returns a Call that runs only when it is executed or
 * enqueued.
 */
package com.dev.com.advisorguest.client;

import com.dev.com.advisorguest.model.Account;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestClient {

    @POST("/accounts/sign_in")
    Call<Account> logIn(@Body JsonElement sessionUser);

    @GET("/account")
    Call<Account> getAccount();

    @DELETE("/accounts/sign_out")
    Call<JsonElement> logOut(@Query("mobile_device_id") int mobile_device_id);

    @POST("/accounts/password")
    Call<JsonElement> resetPassword(@Body JsonElement jsonElement);

}
