/*
 * Carries three integer counts, average, good and bad, readable through getters and passed between
 * components in an Android Parcel.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class FecesData extends BaseModel {
    private int average;
    private int good;
    private int bad;

    public int getAverage() {
        return average;
    }

    public int getGood() {
        return good;
    }

    public int getBad() {
        return bad;
    }

    /**
     * Writes the counts in the fixed order average, good, bad that the private constructor reads
     * back; a change to one side must be made to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(average);
        dest.writeInt(good);
        dest.writeInt(bad);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FecesData> CREATOR = new Creator<FecesData>() {
        @Override
        public FecesData createFromParcel(Parcel in) {
            return new FecesData(in);
        }

        @Override
        public FecesData[] newArray(int size) {
            return new FecesData[size];
        }
    };

    private FecesData(Parcel in) {
        average = in.readInt();
        good = in.readInt();
        bad = in.readInt();
    }
}
