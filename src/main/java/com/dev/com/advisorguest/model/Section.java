/*
 * Server model with nothing beyond BaseModel's id, so its parcel form is that id alone, restored
 * by CREATOR through the Parcel constructor.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class Section extends BaseModel {

    public Section() {
    }

    protected Section(Parcel in) {
        super(in);
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}
