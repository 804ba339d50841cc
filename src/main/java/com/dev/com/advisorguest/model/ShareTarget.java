/*
 * Carries a share destination's name and target type across Android parcels, adding both strings
 * after whatever BaseModel writes.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTarget extends BaseModel {
    private String name;
    private String targetType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, and the constructor calls super(in) first, so
        // BaseModel's values are consumed before name and targetType are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.targetType);
    }

    protected ShareTarget(Parcel in) {
        super(in);
        this.name = in.readString();
        this.targetType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareTarget> CREATOR
            = new Parcelable.Creator<ShareTarget>() {
        public ShareTarget createFromParcel(Parcel in) {
            return new ShareTarget(in);
        }

        public ShareTarget[] newArray(int size) {
            return new ShareTarget[size];
        }
    };
}
