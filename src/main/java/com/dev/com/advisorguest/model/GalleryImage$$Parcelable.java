/*
 * Wraps a GalleryImage for an Android Parcel, recording each instance once in Parceler's
 * IdentityCollection so repeated references come back as one object. writeToParcel and
 * createFromParcel each start a fresh collection and hand off to the static write and read. One
 * instance appears in the stream as an int key, followed on its first appearance only by the px150
 * string and the id int.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GalleryImage$$Parcelable
        implements Parcelable, ParcelWrapper<GalleryImage>
{

    private GalleryImage galleryImage;
    public static final Parcelable.Creator<GalleryImage$$Parcelable> CREATOR = new Parcelable.Creator<GalleryImage$$Parcelable>() {


                public GalleryImage$$Parcelable createFromParcel(Parcel parcel) {
                    return new GalleryImage$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public GalleryImage$$Parcelable[] newArray(int size) {
                    return new GalleryImage$$Parcelable[size] ;
                }

    }
    ;

    public GalleryImage$$Parcelable(GalleryImage image) {
        galleryImage = image;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(galleryImage, parcel, flags, new IdentityCollection());
    }

    /**
     * If getKey finds the image (anything but -1), only its key is written; otherwise put assigns
     * a new key, written before px150 and id.
     */
    public static void write(GalleryImage image, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection .getKey(image);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection .put(image));
            parcel .writeString(image .px150);
            parcel .writeInt(image .id);
        }
    }

    public GalleryImage getParcel() {
        return galleryImage;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * A known but still reserved key means the image is being read further up the same call chain,
     * so reading stops with an exception instead of recursing.
     */
    public static GalleryImage read(Parcel parcel, IdentityCollection identityCollection) {
        GalleryImage image;
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                image = ((GalleryImage) identityCollection .get(identity));
            }
        } else {
            // Storing the empty image under a reserved key first, then under the parcel's key once
            // px150 and id are read, lets later keys in the stream resolve to it.
            int reserved = identityCollection .reserve();
            image = new GalleryImage();
            identityCollection .put(reserved, image);
            image .px150 = parcel .readString();
            image .id = parcel .readInt();
            identityCollection .put(identity, image);
        }
        return image;
    }


}
