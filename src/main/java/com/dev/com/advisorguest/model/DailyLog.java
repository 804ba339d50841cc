/*
 * Holds one daily log entry: meal and feces score codes, a comment, a child id, a log date, nap
 * times and a child name. Scores are stored as ints and everything else as strings, with no
 * parsing or validation in this class. writeToParcel and the private parcel constructor handle the
 * ten fields in one fixed order. The only declared constructor is that private one, which CREATOR
 * calls.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyLog extends BaseModel {

    /**
     * Score codes travel as plain ints and default to 0 when never set.
     */
    private int mealScoreCd;
    private int fecesScoreCd;
    private String comment;
    private String childId;
    private String logDate;
    private String napEndTime;
    private String napStartTime;
    private String napTimesWithPeriods;
    private String napDuration;
    private String child_name;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mealScoreCd);
        parcel.writeInt(this.fecesScoreCd);
        parcel.writeString(this.comment);
        parcel.writeString(this.childId);
        parcel.writeString(this.logDate);
        parcel.writeString(this.napEndTime);
        parcel.writeString(this.napStartTime);
        parcel.writeString(this.napTimesWithPeriods);
        parcel.writeString(this.napDuration);
        parcel.writeString(this.child_name);
    }

    public int getMealScoreCd() {
        return mealScoreCd;
    }

    public void setMealScoreCd(int mealScoreCd) {
        this.mealScoreCd = mealScoreCd;
    }

    public int getFecesScoreCd() {
        return fecesScoreCd;
    }

    public void setFecesScoreCd(int fecesScoreCd) {
        this.fecesScoreCd = fecesScoreCd;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Reads the fields directly with no BaseModel part first, matching writeToParcel, which writes
     * none. The ints come first, then the strings in the same sequence.
     */
    private DailyLog(Parcel source) {
        mealScoreCd = source.readInt();
        fecesScoreCd = source.readInt();
        comment = source.readString();
        childId = source.readString();
        logDate = source.readString();
        napEndTime = source.readString();
        napStartTime = source.readString();
        napTimesWithPeriods = source.readString();
        napDuration = source.readString();
        child_name = source.readString();
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild DailyLog objects and arrays of them.
     */
    public static final Parcelable.Creator<DailyLog> CREATOR = new Parcelable.Creator<DailyLog>() {
        @Override
        public DailyLog createFromParcel(Parcel in) {
            return new DailyLog(in);
        }

        @Override
        public DailyLog[] newArray(int size) {
            return new DailyLog[size];
        }
    };
}
