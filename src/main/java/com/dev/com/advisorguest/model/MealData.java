/*
 * Holds three integer counts, average, good and bad, with getters and setters, and moves them
 * through an Android Parcel as three ints.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class MealData extends BaseModel {
    private int average;
    private int good;
    private int bad;

    /**
     * The write order average, good, bad must match the reads in the private constructor, which
     * fill the fields one int at a time in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(average);
        dest.writeInt(good);
        dest.writeInt(bad);
    }

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealData> CREATOR = new Creator<MealData>() {
        @Override
        public MealData createFromParcel(Parcel in) {
            return new MealData(in);
        }

        @Override
        public MealData[] newArray(int size) {
            return new MealData[size];
        }
    };

    private MealData(Parcel in) {
        average = in.readInt();
        good = in.readInt();
        bad = in.readInt();
    }
}
