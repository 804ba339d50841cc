/*
 * Holds one rating with its comment, date, guardian name and question, and can go through a Parcel
 * or Java serialization.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class  RatingWithComment extends BaseModel implements Serializable , Parcelable {
    String comment_date, comment,guardian_name, question;
    Integer rating;


    public RatingWithComment(String comment_date, String comment, Integer rating, String guardian_name, String question) {
        this.comment_date = comment_date;
        this.comment = comment;
        this.rating = rating;
        this.guardian_name = guardian_name;
        this.question = question;
    }

    private RatingWithComment(Parcel in) {
        this.comment_date = in.readString();
        this.comment = in.readString();
        this.guardian_name = in.readString();
        // rating is read as a plain int, so it always comes back non-null.
        this.rating = in.readInt();
        this.question = in.readString();
    }

    /**
     * The write order is comment_date, comment, guardian_name, rating, question. This is not the
     * public constructor's argument order, and the Parcel constructor follows this order rather
     * than the constructor's. rating is unboxed by writeInt, so it must not be null when the
     * object is parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_date);
        dest.writeString(comment);
        dest.writeString(guardian_name);
        dest.writeInt(rating);
        dest.writeString(question);
    }

    public static final Parcelable.Creator<RatingWithComment> CREATOR = new Parcelable.Creator<RatingWithComment>()
    {
        public RatingWithComment createFromParcel(Parcel in)
        {
            return new RatingWithComment(in);
        }

        public RatingWithComment[] newArray(int size)
        {
            return new RatingWithComment[size];
        }
    };

    public String getComment_date() {
        return comment_date;
    }

    public void setComment_date(String comment_date) {
        this.comment_date = comment_date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * The getter and setter are spelled Gardian but read and write the guardian_name field.
     */
    public String getGardian_name() {
        return guardian_name;
    }

    public void setGardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

}
