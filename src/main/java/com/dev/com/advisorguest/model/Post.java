/*
 * Carries a post's text, owner details, attached image, document and share lists, public flag,
 * linked daily log and reaction, and moves it through an Android Parcel. writeToParcel and the
 * private Parcel constructor have to stay in step, because each value is read back in exactly the
 * order it was written. Nested objects are rebuilt through their own CREATOR or class loader. The
 * list getters create empty lists on first use, so callers can add to them without a null check.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Post extends BaseModel implements Parcelable{
    String title, content, ownerId, ownerName, ownerAvatarUrl, createdAt, sharingString;
    List<NewsImage> images;
    List<ShareTarget> sharings;
    int icon;
    List<Document> papers;
    private boolean isPublic;
    DailyLog dailyLog;
    Reaction reaction;
    Integer reactions_count;

    /**
     * A null list is replaced with a new empty list that is stored, so items added through the
     * returned list stay on the post.
     */
    public List<NewsImage> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public List<Document> getPapers() {
        if (papers == null) {
            papers = new ArrayList<>();
        }
        return papers;
    }

    public Reaction getReaction() {
        return reaction;
    }

    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }


    public Post() {
    }

    /**
     * Null is stored as an empty string, so after this setter runs the field is never null.
     */
    public void setSharingString(String sharingString) {
        this.sharingString = sharingString == null?"":sharingString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.dailyLog, 0);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerAvatarUrl);
        dest.writeString(this.createdAt);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.papers);
        dest.writeTypedList(this.sharings);
        dest.writeInt(this.icon);
        dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
        // A null reaction is recorded by the Parcel itself, so readParcelable hands back null for
        // it.
        dest.writeParcelable(this.reaction, 0);
        // A presence byte comes before the count so that null survives the round trip. Null writes
        // only 0, while a count of 5 writes 1 and then 5.
        if (this.reactions_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.reactions_count);
        }
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public DailyLog getDailyLog() {
        return dailyLog;
    }

    public void setDailyLog(DailyLog dailyLog) {
        this.dailyLog = dailyLog;
    }

    private Post(Parcel in) {
        this.id = in.readString();
        this.dailyLog = in.readParcelable(DailyLog.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.ownerId = in.readString();
        this.ownerName = in.readString();
        this.ownerAvatarUrl = in.readString();
        this.createdAt = in.readString();
        // Each list is created before readTypedList runs, because that call fills a list it is
        // given rather than returning one.
        this.images = new ArrayList<>();
        in.readTypedList(images, NewsImage.CREATOR);
        this.papers = new ArrayList<>();
        in.readTypedList(papers, Document.CREATOR);
        this.sharings = new ArrayList<>();
        in.readTypedList(sharings, ShareTarget.CREATOR);
        if (this.papers == null) this.papers = new ArrayList<>();
        if (this.images == null) this.images = new ArrayList<>();
        this.icon = in.readInt();
        this.isPublic = in.readByte() != 0;
        this.reaction = in.readParcelable(Reaction.class.getClassLoader());
        // This mirrors the presence byte from writeToParcel: 0 restores null without reading an
        // int, and any other value reads the stored count.
        if (in.readByte() == 0) {
            this.reactions_count = null;
        } else {
            this.reactions_count = in.readInt();
        }
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
