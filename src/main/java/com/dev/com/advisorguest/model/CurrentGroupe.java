/*
 * Holds the account's current group: a name, an advisor number and an analytics flag, all read
 * through getters. It is written and read as a nested Parcelable inside Account's parcel.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentGroupe extends BaseModel implements Parcelable {


    /**
     * Package-private and without setters, so only code in this package can assign these fields
     * directly.
     */
    String name;
    int advisor;

    boolean analytics;

    /**
     * Reads the BaseModel part through super first, then name, advisor and analytics in
     * writeToParcel's order. analytics is one byte, and non-zero means true.
     */
    protected CurrentGroupe(Parcel in) {
        super(in);
        name = in.readString();
        advisor = in.readInt();
        analytics = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeInt(advisor);
        dest.writeByte((byte) (analytics ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentGroupe> CREATOR = new Creator<CurrentGroupe>() {
        @Override
        public CurrentGroupe createFromParcel(Parcel in) {
            return new CurrentGroupe(in);
        }

        @Override
        public CurrentGroupe[] newArray(int size) {
            return new CurrentGroupe[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getAdvisor() {
        return advisor;
    }

    public boolean isAnalytics() {
        return analytics;
    }
}
