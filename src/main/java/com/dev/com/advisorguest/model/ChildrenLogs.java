/*
 * Groups a nap average with feces and meal data, and parcels them as one string followed by two
 * nested Parcelables. The private parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildrenLogs extends BaseModel {

    private String napAverage;
    private FecesData fecesData;
    private MealData mealData;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.napAverage);
        // The nested objects are written with flags 0. Reading them back needs each class's own
        // loader to find the type.
        parcel.writeParcelable(this.fecesData, 0);
        parcel.writeParcelable(this.mealData, 0);
    }


    /**
     * Private, and it is the only constructor declared here, so CREATOR builds instances from a
     * parcel.
     */
    private ChildrenLogs(Parcel source) {
        this.napAverage = source.readString();
        this.fecesData = source.readParcelable(FecesData.class.getClassLoader());
        this.mealData = source.readParcelable(MealData.class.getClassLoader());
    }

    public String getNapAverage() {
        return napAverage;
    }

    public void setNapAverage(String napAverage) {
        this.napAverage = napAverage;
    }

    public FecesData getFecesData() {
        return fecesData;
    }

    public void setFecesData(FecesData fecesData) {
        this.fecesData = fecesData;
    }

    public MealData getMealData() {
        return mealData;
    }

    public void setMealData(MealData mealData) {
        this.mealData = mealData;
    }

    public static final Parcelable.Creator<ChildrenLogs> CREATOR = new Parcelable.Creator<ChildrenLogs>() {
        @Override
        public ChildrenLogs createFromParcel(Parcel in) {
            return new ChildrenLogs(in);
        }

        @Override
        public ChildrenLogs[] newArray(int size) {
            return new ChildrenLogs[size];
        }
    };
}
