/*
 * Server model holding only BaseModel's id, which is all its parcel contains; CREATOR rebuilds it,
 * and builds arrays of it, from a Parcel.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class School extends BaseModel {

    public School() {
    }

    protected School(Parcel in) {
        super(in);
    }

    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
