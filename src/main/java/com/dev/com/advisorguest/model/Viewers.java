/*
 * Holds one viewer's name, avatar URL, gender code and inherited id, and moves it through an
 * Android Parcel.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Viewers extends BaseModel implements Parcelable {

    String firstname;
    String lastname;
    String avatar_url;
    int gender_cd;

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar_url);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeInt(gender_cd);
        dest.writeString(id);
    }

    public Viewers() {

    }

    /**
     * Reads the values in the order writeToParcel writes them: avatar_url, firstname, lastname,
     * gender_cd, then id. Changing one side alone misreads every later value.
     */
    private Viewers(Parcel in) {
        super();
        avatar_url = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        gender_cd = in.readInt();
        id = in.readString();
    }

    public static final Creator<Viewers> CREATOR = new Creator<Viewers>() {
        @Override public Viewers createFromParcel(Parcel in) {
            return new Viewers(in);
        }

        @Override public Viewers[] newArray(int size) {
            return new Viewers[size];
        }
    };
}
