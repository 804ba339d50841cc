/*
 * Holds a question's id, six content strings, three integers and a local response flag, and can go
 * through a Parcel or Java serialization. The Parcel constructor reads the six strings and then
 * the three integers, in the order writeToParcel writes them.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Question extends BaseModel implements Serializable, Parcelable {
    private String question_id,content_fr,content_en,content_es,content_de,content_ptbr;
    private Integer question_starts_at,question_ends_at,rating_submission_id;
    /**
     * Starts as false rather than null. reponse is not part of the parcel, so new and unparcelled
     * questions both report false until it is set.
     */
    private Boolean reponse = false;


    public Question() {
    }

    private Question(Parcel in) {
        this.question_id = in.readString();
        this.content_fr = in.readString();
        this.content_en = in.readString();
        this.content_es = in.readString();
        this.content_de = in.readString();
        this.content_ptbr = in.readString();
        // The three integers travel without presence bytes, so readInt always gives them a
        // non-null value on the way back.
        this.question_starts_at = in.readInt();
        this.question_ends_at = in.readInt();
        this.rating_submission_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question_id);
        dest.writeString(content_fr);
        dest.writeString(content_en);
        dest.writeString(content_es);
        dest.writeString(content_de);
        dest.writeString(content_ptbr);
        // writeInt unboxes each Integer, so question_starts_at, question_ends_at and
        // rating_submission_id must all be non-null before a question is parcelled.
        dest.writeInt(question_starts_at);
        dest.writeInt(question_ends_at);
        dest.writeInt(rating_submission_id);
    }

    /**
     * Builds questions from a Parcel through the private constructor, and builds sized arrays for
     * typed-array reads.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>()
    {
        public Question createFromParcel(Parcel in)
        {
            return new Question(in);
        }

        public Question[] newArray(int size)
        {
            return new Question[size];
        }
    };

    public Boolean getReponse() {
        return reponse;
    }

    public void setReponse(Boolean reponse) {
        this.reponse = reponse;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getContent_fr() {
        return content_fr;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getContent_es() {
        return content_es;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public String getContent_de() {
        return content_de;
    }

    public void setContent_de(String content_de) {
        this.content_de = content_de;
    }

    public String getContent_ptbr() {
        return content_ptbr;
    }

    public void setContent_ptbr(String content_ptbr) {
        this.content_ptbr = content_ptbr;
    }

    public Integer getQuestion_starts_at() {
        return question_starts_at;
    }

    public void setQuestion_starts_at(Integer question_starts_at) {
        this.question_starts_at = question_starts_at;
    }

    public Integer getQuestion_ends_at() {
        return question_ends_at;
    }

    public void setQuestion_ends_at(Integer question_ends_at) {
        this.question_ends_at = question_ends_at;
    }

    public void setRating_submission_id(Integer rating_submission_id) {
        this.rating_submission_id = rating_submission_id;
    }
}
