/*
 * Holds a reaction made of four nullable integers and two strings, and moves it through a Parcel.
 * Each Integer is written as a presence byte followed by its value, so nulls survive the round
 * trip, and the two strings come after them.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Reaction implements Parcelable {
    Integer id;
    Integer reaction_type;
    Integer reactionable_id;
    Integer user_id;
    String created_at;
    String updated_at;

    /**
     * Reads in exactly the order writeToParcel writes. For each of the four Integers it reads a
     * byte, then reads the int only when that byte is non-zero.
     */
    protected Reaction(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            reaction_type = null;
        } else {
            reaction_type = in.readInt();
        }
        if (in.readByte() == 0) {
            reactionable_id = null;
        } else {
            reactionable_id = in.readInt();
        }
        if (in.readByte() == 0) {
            user_id = null;
        } else {
            user_id = in.readInt();
        }
        created_at = in.readString();
        updated_at = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, id 7 with a null reaction_type writes 1, 7, 0, and then moves on to
        // reactionable_id. The reader consumes the same sequence.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (reaction_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reaction_type);
        }
        if (reactionable_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reactionable_id);
        }
        if (user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(user_id);
        }
        dest.writeString(created_at);
        dest.writeString(updated_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Reaction> CREATOR = new Creator<Reaction>() {
        @Override
        public Reaction createFromParcel(Parcel in) {
            return new Reaction(in);
        }

        @Override
        public Reaction[] newArray(int size) {
            return new Reaction[size];
        }
    };
}
