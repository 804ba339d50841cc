/*
 * Holds a pushed notification's type, title, text fields, author and related ids, and passes them
 * through a Parcel as eleven strings in one fixed order. starts_at, ends_at and unread are not
 * written, so a rebuilt copy has them as null, null and 0.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PushNotification implements Parcelable {

    String type, title, preview, message, avatarUrl, author_name, update_at,topic_id,questionId,essage,event_id;

    String starts_at;
    String ends_at;
    int unread;

    /**
     * The literal is on the left, so a null type yields false instead of throwing.
     */
    public boolean isNews() {
        return "news".equals(type);
    }

    public PushNotification(String type, String title){
        this.type = type;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These eleven writes must match the reads in the Parcel constructor field for field. Adding a
     * field means inserting it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.preview);
        dest.writeString(this.message);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.author_name);
        dest.writeString(this.update_at);
        dest.writeString(this.topic_id);
        dest.writeString(this.questionId);
        dest.writeString(this.essage);
        dest.writeString(this.event_id);
    }

    private PushNotification(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.preview = in.readString();
        this.message = in.readString();
        this.avatarUrl = in.readString();
        this.author_name = in.readString();
        this.update_at = in.readString();
        this.topic_id = in.readString();
        this.questionId = in.readString();
        this.essage = in.readString();
        this.event_id = in.readString();

    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel source) {
            return new PushNotification(source);
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };
}
