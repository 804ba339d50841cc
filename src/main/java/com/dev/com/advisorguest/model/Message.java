/*
 * Represents a message with content, an author, a date, a posting flag and a list of reading
 * users, plus error and send flags that start false. writeToParcel and the private constructor
 * exchange updatedAt, content, author, date, posting, id and readers in that order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Message extends BaseModel {

    private String updatedAt;
    private String content;
    private User author;
    private Date date;
    private boolean posting;
    private List<User> readers;

    private boolean error = false;
    private boolean send = false;
    private boolean hideDivider;
    private Date updateDate;

    public Message() {

    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    /**
     * date goes as a Serializable and posting as a single byte; readers uses writeTypedList, which
     * the constructor undoes with User.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updatedAt);
        dest.writeString(content);
        dest.writeParcelable(author, flags);
        dest.writeSerializable(date);
        dest.writeByte((byte) (posting ? 1 : 0));
        dest.writeString(id);
        dest.writeTypedList(readers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /**
     * The error and send initializers still run before this body, so a message rebuilt from a
     * parcel has both false, while hideDivider and updateDate keep their defaults.
     */
    private Message(Parcel in) {
        updatedAt = in.readString();
        content = in.readString();
        author = in.readParcelable(User.class.getClassLoader());
        date = (Date) in.readSerializable();
        posting = (in.readByte() != 0);
        id = in.readString();
        readers = new ArrayList<>();
        in.readTypedList(readers, User.CREATOR);
    }
}
