/*
 * Holds three on/off switches for news, message and event notifications and moves them through an
 * Android Parcel. Each boolean is written as one byte, 1 for true and 0 for false, followed by the
 * base id string, and the private constructor reads them back in that order, treating any nonzero
 * byte as true.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

public class NotificationSetting extends BaseModel {
    private boolean news;
    private boolean message;
    private boolean event;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (news  ? 1 : 0));
        dest.writeByte((byte) (message  ? 1 : 0));
        dest.writeByte((byte) (event  ? 1 : 0));
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationSetting> CREATOR = new Creator<NotificationSetting>() {
        @Override
        public NotificationSetting createFromParcel(Parcel in) {
            return new NotificationSetting(in);
        }

        @Override
        public NotificationSetting[] newArray(int size) {
            return new NotificationSetting[size];
        }
    };
    /**
     * The public constructor leaves all three switches false.
     */
    public NotificationSetting() {}
    private NotificationSetting(Parcel in) {
        news = in.readByte() != 0;
        message = in.readByte() != 0;
        event = in.readByte() != 0;
        id = in.readString();
    }
}
