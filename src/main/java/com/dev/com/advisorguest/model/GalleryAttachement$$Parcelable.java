/*
 * Wraps a GalleryAttachement so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to record each instance once. writeToParcel and createFromParcel each start a
 * fresh collection and delegate to the static write and read, which other wrappers can also call
 * with a shared collection. The stream for one instance is an int key followed, only on its first
 * appearance, by its NewsImage and its ig string, and read must consume exactly that sequence.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GalleryAttachement$$Parcelable
        implements Parcelable, ParcelWrapper<GalleryAttachement>
{

    private GalleryAttachement galleryAttachement;
    public static final Parcelable.Creator<GalleryAttachement$$Parcelable> CREATOR = new Parcelable.Creator<GalleryAttachement$$Parcelable>() {


                public GalleryAttachement$$Parcelable createFromParcel(Parcel parcel) {
                    return new GalleryAttachement$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public GalleryAttachement$$Parcelable[] newArray(int size) {
                    return new GalleryAttachement$$Parcelable[size] ;
                }

    }
    ;

    public GalleryAttachement$$Parcelable(GalleryAttachement attachement) {
        galleryAttachement = attachement;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(galleryAttachement, parcel, flags, new IdentityCollection());
    }

    /**
     * A key other than -1 means this instance was already written in the same collection, so only
     * the key goes out and the reader resolves it to the same object; otherwise put assigns a new
     * key that precedes the fields.
     */
    public static void write(GalleryAttachement attachement, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection .getKey(attachement);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection .put(attachement));
            parcel .writeParcelable(attachement .attached, flags);
            parcel .writeString(attachement .ig);
        }
    }

    public GalleryAttachement getParcel() {
        return galleryAttachement;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * A known key returns the object already built; a key that is known but still reserved means
     * that instance is still being built higher up in the same read, which is reported as a loop.
     */
    public static GalleryAttachement read(Parcel parcel, IdentityCollection identityCollection) {
        GalleryAttachement attachement;
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                attachement = ((GalleryAttachement) identityCollection .get(identity));
            }
        } else {
            // The new object is stored under a reserved key before its fields are read, and
            // afterwards under the key taken from the parcel, so later references to that key
            // resolve to this same object.
            int reserved = identityCollection .reserve();
            attachement = new GalleryAttachement();
            identityCollection .put(reserved, attachement);
            attachement .attached = ((NewsImage) parcel .readParcelable(GalleryAttachement$$Parcelable.class.getClassLoader()));
            attachement .ig = parcel .readString();
            identityCollection .put(identity, attachement);
        }
        return attachement;
    }


}
