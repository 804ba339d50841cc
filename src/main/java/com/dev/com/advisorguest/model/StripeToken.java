/*
 * Wraps a publishable key string in a BaseModel subclass that can be passed as a Parcelable; the
 * public Parcel constructor reads the key back.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StripeToken extends BaseModel {
    String publishableKey;

    public String getPublishableKey() {
        return publishableKey;
    }

    public void setPublishableKey(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is all the constructor reads, so the two sides must change together.
        dest.writeString(publishableKey);
    }

    public StripeToken(Parcel in) {
        this.publishableKey = in.readString();
    }

    public static final Parcelable.Creator<StripeToken> CREATOR
            = new Parcelable.Creator<StripeToken>() {
        public StripeToken createFromParcel(Parcel in) {
            return new StripeToken(in);
        }

        public StripeToken[] newArray(int size) {
            return new StripeToken[size];
        }
    };
}
