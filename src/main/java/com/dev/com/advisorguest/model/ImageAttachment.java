/*
 * Holds one url string and carries it through an Android Parcel as a single string. The public
 * no-argument constructor leaves url null, and NewsImage extends this class and calls its
 * writeToParcel to append url after its own fields.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageAttachment implements Parcelable {

    String url;

    public ImageAttachment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    private ImageAttachment(Parcel in) {
        url = in.readString();
    }

    public static final Creator<ImageAttachment> CREATOR = new Creator<ImageAttachment>() {
        @Override
        public ImageAttachment createFromParcel(Parcel in) {
            return new ImageAttachment(in);
        }

        @Override
        public ImageAttachment[] newArray(int size) {
            return new ImageAttachment[size];
        }
    };

}
