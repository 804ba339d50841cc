/*
 * Models a feed item that points to a Post through either post or resource, with a view count, a
 * list of viewers and an optional shared JsonObject. Parcel round trips carry referenceType, uri,
 * both Post references, id, viewsCount, alreadyDisplayed and the viewers list, in that order in
 * both writeToParcel and the private constructor. The failed, uploaded, waiting and deleting flags
 * start false and change through setters, while getPost chooses which Post callers see and
 * isFolder tests the reference type.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class News extends BaseModel implements Parcelable {
    boolean failed = false;

    String referenceType;
    String uri;
    Post resource;
    Post post;
    int viewsCount;
    boolean alreadyDisplayed;
    ArrayList<Viewers> list_user_views;
    boolean isuploaded = false;
    public JsonObject partage;
    boolean isWaiting = false;

    boolean isDeleting = false;

    public News() {

    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public JsonObject getPartage() {
        return partage;
    }

    public void setPartage(JsonObject partage) {
        this.partage = partage;
    }

    /**
     * Field initializers run before this body, so the four state flags come back false and partage
     * stays null.
     */
    private News(Parcel in) {
        referenceType = in.readString();
        uri = in.readString();
        resource = in.readParcelable(Post.class.getClassLoader());
        post = in.readParcelable(Post.class.getClassLoader());
        id = in.readString();
        viewsCount = in.readInt();
        alreadyDisplayed = in.readByte() != 0;
        list_user_views = new ArrayList<>();
        in.readTypedList(list_user_views, Viewers.CREATOR);
    }

    public boolean isIsuploaded() {
        return isuploaded;
    }

    public void setIsuploaded(boolean isuploaded) {
        this.isuploaded = isuploaded;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    public boolean isDeleting() {
        return isDeleting;
    }

    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }

    /**
     * Both Post references are written with flags 0, not the caller's flags, and alreadyDisplayed
     * becomes one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceType);
        dest.writeString(uri);
        dest.writeParcelable(resource, 0);
        dest.writeParcelable(post, 0);
        dest.writeString(id);
        dest.writeInt(viewsCount);
        dest.writeByte((byte) (alreadyDisplayed ? 1 : 0));
        dest.writeTypedList(list_user_views);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * post wins whenever it is set; otherwise resource is returned, which may itself be null.
     */
    public Post getPost() {
        if (post != null) {
            return post;
        } else {
            return resource;
        }
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * TextUtils.equals accepts null, so a missing referenceType gives false; the match is
     * case-sensitive, so "folder" does not count.
     */
    public boolean isFolder() {
        return TextUtils.equals(referenceType, "Folder");
    }
}
