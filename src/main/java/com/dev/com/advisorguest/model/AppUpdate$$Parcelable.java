/*
 * Wraps an AppUpdate so it can be written to and rebuilt from an Android Parcel with Parceler's
 * identity tracking. write stores each instance once and afterwards writes only its key. read
 * rebuilds instances and returns the object already built for a key it has seen before. Both sides
 * must agree on one layout: identity key, version string, null marker, then flag.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppUpdate$$Parcelable implements Parcelable, ParcelWrapper<AppUpdate> {

    private AppUpdate appUpdate;

    public AppUpdate$$Parcelable(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(appUpdate, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new instance the layout is its identity key, current_version, then -1 for a null
     * force_update, or 1 followed by 1 or 0 for the value. An instance already in the collection
     * writes only its key.
     */
    public static void write(AppUpdate appupdate, android.os.Parcel parcel, int flags, IdentityCollection identitycollection) {
        int identity = identitycollection.getKey(appupdate);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(appupdate));
            parcel.writeString(appupdate.current_version);
            // A Boolean can be null, so a marker int comes before the value. For example, false
            // writes 1 then 0, and null writes only -1.
            if(appupdate.force_update == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(appupdate.force_update?1:0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AppUpdate getParcel() {
        return appUpdate;
    }

    public static final Creator<AppUpdate$$Parcelable> CREATOR = new Creator<AppUpdate$$Parcelable>() {
        @Override
        public AppUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts with a fresh identity collection, matching the fresh one
            // that writeToParcel creates.
            return new AppUpdate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AppUpdate$$Parcelable[] newArray(int size) {
            return new AppUpdate$$Parcelable[size];
        }
    };

    public static AppUpdate read(android.os.Parcel parcel, IdentityCollection identitycollection) {
        AppUpdate appupdate;
        int identity = parcel.readInt();
        // A key seen before means this instance was already written earlier in the same parcel, so
        // the existing object is returned rather than a copy.
        if(identitycollection.containsKey(identity)) {
            // A reserved key belongs to an instance that is still being built, so reaching it
            // again means a reference cycle that cannot be resolved.
            if(identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            appupdate = (AppUpdate)identitycollection.get(identity);
        } else {
            // A slot is reserved and filled with the new object before its fields are read.
            int reserve = identitycollection.reserve();
            appupdate = new AppUpdate();
            identitycollection.put(reserve, appupdate);
            appupdate.current_version = parcel.readString();
            // A negative marker means null. Otherwise the next int is the flag, which is true only
            // when it equals 1.
            if(parcel.readInt()<0)
            {
                appupdate.force_update = null;
            }else{
                appupdate.force_update = parcel.readInt()==1;
            }

            identitycollection.put(identity, appupdate);
        }
        return appupdate;
    }
}
