/*
 * Declares the Retrofit endpoints for question themes, questions, school question publications and
 * home ratings. Some calls parse the response into model lists, and others return the raw Gson
 * JsonElement tree for the caller to read.
 */
package com.dev.com.advisorguest.client;

import com.dev.com.advisorguest.model.advisor.Question;
import com.dev.com.advisorguest.model.advisor.QuestionPublication;
import com.dev.com.advisorguest.model.advisor.Rating;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestClientAdvisor {

    @GET("/api/question_themes")
    Call<JsonElement> getQuestion_themes();

    @GET("/api/questions")
    Call<ArrayList<Question>> getQuestions();

    @POST("/api/question_themes")
    Call<JsonElement> postQuestion_themes();

    @GET("/api/cookie")
    Call<JsonElement> initAdvisor();

    @GET("/api/schools_questions")
    Call<ArrayList<QuestionPublication>> getQuestionspublications(@Query("type") int type, @Query("school") int school);

    @POST("/api/home_ratings")
    Call<Rating> rateQuestionPro(@Body JsonElement rating);
}
