/*
 * Holds a document's creation time, title, url, thumbnail and mp4 link along with its id. It
 * parcels these as strings in a fixed order that the private parcel constructor matches.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Document extends BaseModel {

    String created_at;
    String title;
    String url;
    String thumb;
    String mp4;
    boolean firstTag;

    public Document() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(created_at);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(thumb);
        parcel.writeString(mp4);
        parcel.writeString(id);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Private and used through CREATOR. The public no-argument constructor serves all other
     * callers.
     */
    private Document(Parcel source) {
        created_at = source.readString();
        title = source.readString();
        url = source.readString();
        thumb = source.readString();
        mp4 = source.readString();
        id = source.readString();
    }

    public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

}
