/*
 * Represents a message thread (its URL, title, last-reply time, read flag, message count,
 * participants and messages) and carries it as a Parcelable, with the string id from BaseModel
 * written last.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Topic extends BaseModel {
    private String messageUrl;
    private String title;
    private String lastRepliedAt;
    private boolean hasRead;
    private int messagesCount;
    private ArrayList<User> participants;
    private ArrayList<Message> messages;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageUrl);
        dest.writeString(this.title);
        dest.writeString(this.lastRepliedAt);
        dest.writeInt(this.messagesCount);
        dest.writeByte(this.hasRead ? (byte) 1 : (byte) 0);
        dest.writeList(this.participants);
        dest.writeList(this.messages);
        dest.writeString(this.id);
    }

    public Topic() {
    }

    private Topic(Parcel in) {
        this.messageUrl = in.readString();
        this.title = in.readString();
        this.lastRepliedAt = in.readString();
        this.messagesCount = in.readInt();
        this.hasRead = in.readByte() != 0;
        this.participants = new ArrayList<>();
        in.readList(this.participants, User.class.getClassLoader());
        this.messages = new ArrayList<>();
        in.readList(this.messages, Message.class.getClassLoader());
        this.id = in.readString();
    }

    public static final Parcelable.Creator<Topic> CREATOR = new Parcelable.Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * Returns lastRepliedAt, so the thread's update time is the time of its last reply.
     */
    public String getUpdatedAt() {
        return lastRepliedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
