/*
 * Records one child's daily log entry (meal and feces score codes, presence, a comment, child and
 * tag ids, the log date and nap times) and carries it between Android components as a Parcelable.
 * The comment is exposed as "commentary", and the scores are exposed as meal and feces. Two flags
 * mark whether the meal or feces score is currently being changed; they stay with the local
 * instance. writeToParcel and the private Parcel constructor must keep the same field order.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Suivi extends BaseModel {
    /**
     * Score codes are plain ints with no range check; a score that was never set stays 0.
     */
    private int mealScoreCd;
    private int fecesScoreCd;
    private boolean presence;
    private String comment;
    private String childName;
    private String childId;
    private String tagId;
    private String logDate;
    private String napEndTime;
    private String napStartTime;
    private String napTimesWithPeriods;
    private String napDuration;
    /**
     * Both flags start false and are not written to the parcel, so a Suivi rebuilt by CREATOR has
     * them false whatever the sender held.
     */
    private boolean isCurrentlyUpdatedMeal = false;
    private boolean isCurrentlyUpdatedFeces = false;

    public boolean isCurrentlyUpdatedMeal() {
        return isCurrentlyUpdatedMeal;
    }

    public void setCurrentlyUpdatedMeal(boolean currentlyUpdatedMeal) {
        isCurrentlyUpdatedMeal = currentlyUpdatedMeal;
    }

    public boolean isCurrentlyUpdatedFeces() {
        return isCurrentlyUpdatedFeces;
    }

    public void setCurrentlyUpdatedFeces(boolean currentlyUpdatedFeces) {
        isCurrentlyUpdatedFeces = currentlyUpdatedFeces;
    }

    public Suivi() {

    }

    /**
     * No setter exists for presence, so it is set only by the Parcel constructor or otherwise
     * stays false.
     */
    public boolean getPresence() {
        return presence;
    }

    public String getChildName() {
        return childName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Stores into the comment field, which is the one writeToParcel sends and getCommentary
     * returns.
     */
    public void setCommentary(String commentary) {
        this.comment = commentary;
    }

    public void setMeal(int meal) {
        mealScoreCd = meal;
    }

    public void setFeces(int feces) {
        fecesScoreCd = feces;
    }

    public String getCommentary() {
        return comment;
    }

    public int getMeal() {
        return mealScoreCd;
    }

    public int getFeces() {
        return fecesScoreCd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mealScoreCd);
        dest.writeInt(this.fecesScoreCd);
        // presence takes one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.presence ? (byte) 1 : (byte) 0);
        dest.writeString(this.childName);
        dest.writeString(this.tagId);
        dest.writeString(this.comment);
        dest.writeString(this.childId);
        dest.writeString(this.logDate);
        dest.writeString(this.napEndTime);
        dest.writeString(this.napStartTime);
        dest.writeString(this.napTimesWithPeriods);
        dest.writeString(this.napDuration);
    }

    /**
     * Reads twelve values in the sequence writeToParcel writes them. Swapping two adjacent string
     * reads, such as tagId and comment, would silently exchange their contents.
     */
    private Suivi(Parcel in) {
        this.mealScoreCd = in.readInt();
        this.fecesScoreCd = in.readInt();
        this.presence = in.readByte() != 0;
        this.childName = in.readString();
        this.tagId = in.readString();
        this.comment = in.readString();
        this.childId = in.readString();
        this.logDate = in.readString();
        this.napEndTime = in.readString();
        this.napStartTime = in.readString();
        this.napTimesWithPeriods = in.readString();
        this.napDuration = in.readString();
    }

    public static final Parcelable.Creator<Suivi> CREATOR = new Parcelable.Creator<Suivi>() {
        @Override
        public Suivi createFromParcel(Parcel in) {
            return new Suivi(in);
        }

        @Override
        public Suivi[] newArray(int size) {
            return new Suivi[size];
        }
    };

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getNapEndTime() {
        return napEndTime;
    }

    public void setNapEndTime(String napEndTime) {
        this.napEndTime = napEndTime;
    }

    public String getNapStartTime() {
        return napStartTime;
    }

    public void setNapStartTime(String napStartTime) {
        this.napStartTime = napStartTime;
    }

    public String getNapTimesWithPeriods() {
        return napTimesWithPeriods;
    }

    public void setNapTimesWithPeriods(String napTimesWithPeriods) {
        this.napTimesWithPeriods = napTimesWithPeriods;
    }

    public String getNapDuration() {
        return napDuration;
    }

    public void setNapDuration(String napDuration) {
        this.napDuration = napDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
