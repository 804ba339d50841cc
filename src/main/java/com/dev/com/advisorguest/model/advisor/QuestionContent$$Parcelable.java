/*
 * Lets a QuestionContent travel in an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. These encode the object as
 * an int key, followed by its fr string only the first time that instance appears. A caller that
 * passes the same IdentityCollection through several calls gets a shared content written once and
 * read back as one instance.
 */
package com.dev.com.advisorguest.model.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a QuestionContent for Android parcels. write and read must keep the same field order and
 * types.
 */
public class QuestionContent$$Parcelable implements Parcelable, ParcelWrapper<QuestionContent> {

    /**
     * The wrapped object; it may be null, which write encodes as -1.
     */
    private QuestionContent questionContent$$0;

    public static final Parcelable.Creator<QuestionContent$$Parcelable> CREATOR = new Parcelable.Creator<QuestionContent$$Parcelable>() {
        @Override
        public QuestionContent$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection for each parcel, since keys from one parcel mean nothing in
            // another.
            return new QuestionContent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QuestionContent$$Parcelable[] newArray(int size) {
            return new QuestionContent$$Parcelable[size];
        }
    };

    public QuestionContent$$Parcelable(QuestionContent questionContent) {
        questionContent$$0 = questionContent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(questionContent$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A null content is written as -1. An instance already seen writes only its key; otherwise a
     * new key is written, followed by fr.
     */
    public static void write(QuestionContent questionContent, Parcel parcel, int flags, IdentityCollection identityMap) {
        if (questionContent == null) {
            parcel.writeInt(-1);
            return;
        }
        // A result of -1 means this instance has not been put yet in this collection.
        int identity = identityMap.getKey(questionContent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the new key, which read later uses to file the rebuilt instance.
            parcel.writeInt(identityMap.put(questionContent));
            parcel.writeString(questionContent.fr);
        }
    }

    @Override
    public QuestionContent getParcel() {
        return questionContent$$0;
    }

    public static QuestionContent read(Parcel parcel, IdentityCollection identityMap) {
        // Example: writing the same content twice into one collection gives key k and its fr, then
        // k alone; reading builds the object at the first k and returns that same object for the
        // second.
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        // A key already known is a back-reference, so no string follows it in the parcel.
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object under construction, which here
            // would be a loop, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QuestionContent) identityMap.get(identity);
        } else {
            // Registered before its field is read, then filed under the key read from the parcel.
            int key = identityMap.reserve();
            QuestionContent questionContent = new QuestionContent();
            identityMap.put(key, questionContent);
            questionContent.fr = parcel.readString();
            // Filing under the parcel's own key lets later back-references in this parcel resolve
            // to this instance.
            identityMap.put(identity, questionContent);
            return questionContent;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
