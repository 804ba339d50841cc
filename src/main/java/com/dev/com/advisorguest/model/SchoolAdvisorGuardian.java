/*
 * Holds a rating summary with type, id, name, ratings and comments counts, and an average given
 * both as text and as a raw float, and moves it through a Parcel. Nullable Integers are written as
 * a presence byte and then a value, while the strings and the float are written directly. The
 * Parcel constructor reads everything in that same order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SchoolAdvisorGuardian implements  Parcelable, Serializable {

    private String type;
    private Integer id;
    private String name;
    private Integer ratings_count;
    private Integer comments_count;
    private String average_rating;
    /**
     * This is a primitive float, so it defaults to 0 and is never null, even though its getter and
     * setter use the boxed Float.
     */
    private float average_rating_raw;


    protected SchoolAdvisorGuardian(Parcel in) {
        this.type = in.readString();
        // A zero byte means the Integer was null and no int follows; any other byte means an int
        // follows. For example, a null id and a ratings_count of 12 produce: type, 0, name, 1, 12.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.ratings_count = null;
        } else {
            this.ratings_count = in.readInt();
        }
        if (in.readByte() == 0) {
            comments_count = null;
        } else {
            this.comments_count = in.readInt() ;
        }
        this.average_rating = in.readString();
        // The float is read last with no presence byte, because the primitive field cannot be
        // null.
        this.average_rating_raw = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.name);
        if (this.ratings_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ratings_count);
        }
        if (this.comments_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.comments_count);
        }
        dest.writeString(this.average_rating);
        dest.writeFloat(this.average_rating_raw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRatings_count() {
        return ratings_count;
    }

    public void setRatings_count(Integer ratings_count) {
        this.ratings_count = ratings_count;
    }

    public Integer getComments_count() {
        return comments_count;
    }

    public void setComments_count(Integer comments_count) {
        this.comments_count = comments_count;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    /**
     * The primitive is autoboxed, so this never returns null.
     */
    public Float getAverage_rating_raw() {
        return average_rating_raw;
    }

    /**
     * The argument is auto-unboxed, so passing null throws a NullPointerException.
     */
    public void setAverage_rating_raw(Float average_rating_raw) {
        this.average_rating_raw = average_rating_raw;
    }

    public static final Creator<SchoolAdvisorGuardian> CREATOR = new Creator<SchoolAdvisorGuardian>() {
        @Override
        public SchoolAdvisorGuardian createFromParcel(Parcel in) {
            return new SchoolAdvisorGuardian(in);
        }

        @Override
        public SchoolAdvisorGuardian[] newArray(int size) {
            return new SchoolAdvisorGuardian[size];
        }
    };

}
