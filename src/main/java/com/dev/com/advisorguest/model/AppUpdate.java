/*
 * A Parceler data holder for a current version string and a nullable force-update flag.
 * AppUpdate$$Parcelable reads and writes its public fields directly.
 */
package com.dev.com.advisorguest.model;

import org.parceler.Parcel;

@Parcel
public class AppUpdate {
    public String current_version;
    public Boolean force_update;

    public String getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public Boolean getForce_update() {
        return force_update;
    }

    public void setForce_update(Boolean force_update) {
        this.force_update = force_update;
    }
}
