/*
 * Bundles lists of children, sections and guardians so they can be passed between Android
 * components as one Parcelable. The three lists are written and read back in the same fixed order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SharedKids implements Parcelable {
    /**
     * Created at declaration because the Parcel constructor reads straight into this list, while
     * sections and guardians are allocated inside the constructor before their reads.
     */
    private ArrayList<Child> children = new ArrayList<>();
    private ArrayList<Section> sections;
    private ArrayList<User> guardians;

    public static final Parcelable.Creator<SharedKids> CREATOR
            = new Parcelable.Creator<SharedKids>() {
        public SharedKids createFromParcel(Parcel in) {
            return new SharedKids(in);
        }

        public SharedKids[] newArray(int size) {
            return new SharedKids[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.children);
        dest.writeList(this.sections);
        dest.writeList(this.guardians);
    }

    private SharedKids(Parcel in) {
        in.readList(this.children, Child.class.getClassLoader());
        this.sections = new ArrayList<>();
        in.readList(this.sections, Section.class.getClassLoader());
        this.guardians = new ArrayList<>();
        in.readList(this.guardians, User.class.getClassLoader());
    }
}
