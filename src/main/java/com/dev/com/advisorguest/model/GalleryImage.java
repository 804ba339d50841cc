/*
 * Plain holder for a px150 string and an int id, annotated for Parceler; GalleryImage$$Parcelable
 * reads and writes these package-visible fields directly.
 */
package com.dev.com.advisorguest.model;

import org.parceler.Parcel;

@Parcel
public class GalleryImage {

    String px150;
    int id;

    public int getId() {
        return id;
    }



    public void setId(int id) {
        this.id = id;
    }

    public String getPx150() {
        return px150;
    }

    public void setPx150(String px150) {
        this.px150 = px150;
    }

}
