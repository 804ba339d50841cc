/*
 * Holds two string values, px150 and nc1000, with getters and setters, and parcels them as two
 * strings.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Attached extends BaseModel {


    public Attached() {
    }

    private String px150;

    public String getPx150() {
        return px150;
    }

    public void setPx150(String px150) {
        this.px150 = px150;
    }

    public String getNc1000() {
        return nc1000;
    }

    public void setNc1000(String nc1000) {
        this.nc1000 = nc1000;
    }

    private String nc1000;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(px150);
        parcel.writeString(nc1000);

    }

    public Attached(Parcel source) {
        this.px150=source.readString();
        this.nc1000=source.readString();
    }

    /**
     * Android finds this static CREATOR by name and rebuilds each Attached through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Attached> CREATOR = new Parcelable.Creator<Attached>() {
        @Override
        public Attached createFromParcel(Parcel in) {
            return new Attached(in);
        }

        @Override
        public Attached[] newArray(int size) {
            return new Attached[size];
        }
    };
}
