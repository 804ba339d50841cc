/*
 * Holds the signed-in account that the sign-in and account endpoints return, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the private parcel
 * constructor must keep the same field order, or every value after a mismatch is read into the
 * wrong field.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Account extends BaseModel implements Parcelable {

    private User user;
    private String email;
    private String termsAcceptedAt;
    private int notificationEvents;
    private int notificationMessages;
    private CurrentGroupe current_group;

    public Account() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(user, i);
        parcel.writeParcelable(current_group, i);
        parcel.writeString(email);
        parcel.writeString(termsAcceptedAt);
        parcel.writeInt(notificationEvents);
        parcel.writeInt(notificationMessages);
        // id is not declared in this class and is written here directly, after every other field.
        parcel.writeString(id);
    }

    /**
     * Private, so instances come from a parcel only through CREATOR. Each nested read is passed
     * its class's loader so that the nested Parcelable type can be found.
     */
    private Account(Parcel source) {
        this.user = source.readParcelable(User.class.getClassLoader());
        this.current_group = source.readParcelable(CurrentGroupe.class.getClassLoader());
        this.email = source.readString();
        this.termsAcceptedAt = source.readString();
        this.notificationEvents = source.readInt();
        this.notificationMessages = source.readInt();
        this.id = source.readString();
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTermsAcceptedAt() {
        return termsAcceptedAt;
    }

    public void setTermsAcceptedAt(String termsAcceptedAt) {
        this.termsAcceptedAt = termsAcceptedAt;
    }

    public int getNotificationEvents() {
        return notificationEvents;
    }

    public void setNotificationEvents(int notificationEvents) {
        this.notificationEvents = notificationEvents;
    }

    public int getNotificationMessages() {
        return notificationMessages;
    }

    public void setNotificationMessages(int notificationMessages) {
        this.notificationMessages = notificationMessages;
    }

    public CurrentGroupe getCurrent_group() {
        return current_group;
    }

    public void setCurrent_group(CurrentGroupe current_group) {
        this.current_group = current_group;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Account objects and arrays of
     * them from a parcel.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
