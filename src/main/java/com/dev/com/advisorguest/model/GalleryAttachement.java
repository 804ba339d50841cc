/*
 * Plain holder for a NewsImage and a string named ig, annotated for Parceler;
 * GalleryAttachement$$Parcelable reads and writes its package-visible fields directly.
 */
package com.dev.com.advisorguest.model;

import org.parceler.Parcel;

@Parcel
public class GalleryAttachement {

    NewsImage attached;

    String ig;

    public NewsImage getAttached() {
        return attached;
    }

    public void setAttached(NewsImage attached) {
        this.attached = attached;
    }

    public String getIg() {
        return ig;
    }

    public void setIg(String ig) {
        this.ig = ig;
    }

}
