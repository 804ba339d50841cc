/*
 * Holds a creation time string, a reference type, a full name and a Post on top of BaseModel. Its
 * parcel form begins with whatever BaseModel writes, followed by these four fields, and the
 * protected constructor reads them in the same order after super(in).
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingPost extends BaseModel implements Parcelable {
    
    String createdAt;
    
    String referenceType;

    String fullName;
    
    Post post;
    
    
    /**
     * super(in) must come first because the base fields sit at the front of the parcel; reading
     * them later would shift every field below.
     */
    protected PendingPost(Parcel in) {
        super(in);
        createdAt = in.readString();
        referenceType = in.readString();
        fullName = in.readString();
        post = in.readParcelable(Post.class.getClassLoader());
    }
    
    /**
     * Writing the base class before these four fields keeps the layout the protected constructor
     * expects; post is written with flags 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(createdAt);
        dest.writeString(referenceType);
        dest.writeString(fullName);
        dest.writeParcelable(post, 0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<PendingPost> CREATOR = new Creator<PendingPost>() {
        @Override
        public PendingPost createFromParcel(Parcel in) {
            return new PendingPost(in);
        }
        
        @Override
        public PendingPost[] newArray(int size) {
            return new PendingPost[size];
        }
    };
}
