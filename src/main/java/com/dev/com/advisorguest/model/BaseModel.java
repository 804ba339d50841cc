package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common parent of the server models. Its parcel data is the id alone.
 */
public class BaseModel implements Parcelable {

    protected String id;

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
