/*
 * Extends ImageAttachment with an id and five nested ImageAttachment variants named px40, px75,
 * px150, px337 and nc1000. writeToParcel writes id and the five variants, then calls the parent to
 * append url, and the private constructor reads them back in that order, reading url itself as the
 * final string.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewsImage extends ImageAttachment implements Parcelable, Serializable {
    String id;

    ImageAttachment px40;

    ImageAttachment px75;

    ImageAttachment px150;

    ImageAttachment px337;

    ImageAttachment nc1000;


    public NewsImage() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each nested attachment's class with its data, so a null variant is
     * written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(px40, 0);
        dest.writeParcelable(px75, 0);
        dest.writeParcelable(px150, 0);
        dest.writeParcelable(px337, 0);
        dest.writeParcelable(nc1000, 0);
        super.writeToParcel(dest, flags);
    }

    /**
     * The reads mirror the write order; reading url last matches the ImageAttachment.writeToParcel
     * call at the end of writeToParcel.
     */
    private NewsImage(Parcel in) {
        id = in.readString();
        px40 = in.readParcelable(ImageAttachment.class.getClassLoader());
        px75 = in.readParcelable(ImageAttachment.class.getClassLoader());
        px150 = in.readParcelable(ImageAttachment.class.getClassLoader());
        px337 = in.readParcelable(ImageAttachment.class.getClassLoader());
        nc1000 = in.readParcelable(ImageAttachment.class.getClassLoader());
        url = in.readString();
    }

    public static final Creator<NewsImage> CREATOR = new Creator<NewsImage>() {
        @Override
        public NewsImage createFromParcel(Parcel in) {
            return new NewsImage(in);
        }

        @Override
        public NewsImage[] newArray(int size) {
            return new NewsImage[size];
        }
    };
}
