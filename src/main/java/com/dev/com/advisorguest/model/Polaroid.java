/*
 * Server model that adds nothing to BaseModel, so parceling writes and reads just the id; CREATOR
 * rebuilds instances through the protected Parcel constructor.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class Polaroid extends BaseModel {

    public Polaroid() {
    }

    protected Polaroid(Parcel in) {
        super(in);
    }

    public static final Creator<Polaroid> CREATOR = new Creator<Polaroid>() {
        @Override
        public Polaroid createFromParcel(Parcel in) {
            return new Polaroid(in);
        }

        @Override
        public Polaroid[] newArray(int size) {
            return new Polaroid[size];
        }
    };
}
