/*
 * Keeps one process-wide Global, reached through getInstance, that holds the signed-in user and
 * the chosen app type and builds the server clients on first use. getRestClient and
 * getRestClientAdvisor both go through getRetrofit, so they share one Retrofit and one
 * OkHttpClient whose cookie jar writes into cookieManager. A cookie set by a response to either
 * interface is therefore sent by both. Logout clears the user, the app type, the stored "type"
 * preference and every cookie before starting MainActivity, which shows its form when the user is
 * null.
 */
package com.dev.com.advisorguest.Global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dev.com.advisorguest.MainActivity;
import com.dev.com.advisorguest.R;
import com.dev.com.advisorguest.client.RestClient;
import com.dev.com.advisorguest.client.RestClientAdvisor;
import com.dev.com.advisorguest.model.User;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the signed-in user, the chosen questionnaire type and the server clients. Both clients
 * share one OkHttpClient, whose cookies carry the sign-in and advisor sessions.
 */
public class Global {

    /**
     * Created by the first getInstance call; the method is synchronized so two threads cannot each
     * create one.
     */
    private static Global instance;

    /**
     * Null means signed out: MainActivity and KioskService both test it, and Logout resets it.
     */
    private User user;
    /**
     * Stays null until a type is chosen; MainActivity uses it to choose between AwnserActivity and
     * ChooseType.
     */
    private String appType;
    /**
     * A null store makes CookieManager keep cookies in its own in-memory store, and ACCEPT_ALL
     * accepts every cookie the server sets; the same instance feeds the cookie jar and is emptied
     * by Logout.
     */
    private final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    private Retrofit retrofit;
    private RestClient restClient;
    private RestClientAdvisor restClientAdvisor;

    public static synchronized Global getInstance() {
        if (instance == null) {
            instance = new Global();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    // The base URL is the server_url resource; callbacks run on the main thread.
    private Retrofit getRetrofit(Context context) {
        // Built only once, so the Context matters only on the first call and the base URL is read
        // from that caller's resources.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new JavaNetCookieJar(cookieManager))
                    .build();
            // Posting callbacks through a main-looper Handler lets the activities' Callback code
            // update views and show toasts without switching threads.
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.server_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public RestClient getRestClient(Context context) {
        // Created on first use and reused afterwards, so later calls ignore their Context.
        if (restClient == null) {
            restClient = getRetrofit(context).create(RestClient.class);
        }
        return restClient;
    }

    public RestClientAdvisor getRestClientAdvisor(Context context) {
        if (restClientAdvisor == null) {
            restClientAdvisor = getRetrofit(context).create(RestClientAdvisor.class);
        }
        return restClientAdvisor;
    }

    /**
     * Forgets the user, the app type and the sessions, then shows the sign-in screen in a new task.
     */
    public void Logout(Activity activity) {
        user = null;
        appType = null;
        // commit writes before returning, unlike apply, so the "type" key is already gone when the
        // next screen starts.
        activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().remove("type").commit();
        // Removing every cookie means no later request from either client carries the old session.
        cookieManager.getCookieStore().removeAll();
        Intent intent = new Intent(activity, MainActivity.class);
        // With the user now null, the started MainActivity shows its sign-in form instead of
        // forwarding, and finish drops the calling screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
