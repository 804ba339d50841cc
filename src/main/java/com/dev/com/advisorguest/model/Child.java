/*
 * Models a child record with names, feature flags, guardians, ratings and an optional question. It
 * can travel between Android components either as a Parcelable or as a Serializable. The parcel
 * constructor and writeToParcel share one strict field order after the BaseModel part, so a new
 * field must be added at the same spot in both. A Child can also be built from a ShareTarget,
 * which copies only its id, or left empty and filled through its setters.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Child extends BaseModel implements Serializable, Parcelable {

    private String avatarUrl;
    private String firstname;
    private String lastname;
    private String sectionName;
    private String sponsorLabel;
    private String code;
    private String birthday;
    private boolean selection;
    private boolean firstTag;
    private boolean letterFeatureEnabled;
    private boolean dailyLogEnabled;
    private boolean photobookOrderEnabled;
    private String name;
    private boolean sendTo;
    private ArrayList<SchoolAdvisorGuardian> guardians;
    private ArrayList<RatingWithComment> ratings_with_comment;
    private Question question;
    /**
     * These boxed counts may be null on a fresh object, but a count written as null is read back
     * from a parcel as 0.
     */
    private Integer ratings_count;
    private String ratings_average;
    /**
     * Maps a rating key to a count. It is parcelled through writeSerializable, which works because
     * HashMap is Serializable.
     */
    private HashMap<String, Integer> grouped_by_ratings;
    private Integer ratingsWithCommentCount;

    public ArrayList<RatingWithComment> getRatings_with_comment() {
        return ratings_with_comment;
    }

    /**
     * Reads the BaseModel part first, then this class's fields in exactly the order writeToParcel
     * writes them. Reading out of order would shift every later value.
     */
    protected Child(Parcel in) {
        super(in);
        avatarUrl = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        sectionName = in.readString();
        sponsorLabel = in.readString();
        code = in.readString();
        birthday = in.readString();
        // Each boolean travels as one byte, and any non-zero byte is read as true.
        selection = in.readByte() != 0;
        firstTag = in.readByte() != 0;
        letterFeatureEnabled = in.readByte() != 0;
        dailyLogEnabled = in.readByte() != 0;
        photobookOrderEnabled = in.readByte() != 0;
        name = in.readString();
        sendTo = in.readByte() != 0;
        // A presence byte of 0 means the count was null when written, and it is restored as 0. For
        // example, byte 0 gives ratings_count 0, and byte 1 followed by 12 gives 12.
        if (in.readByte() == 0)
            ratings_count = 0;
        else
            ratings_count = in.readInt();
        if (in.readByte() == 0)
            ratingsWithCommentCount = 0;
        else
            ratingsWithCommentCount = in.readInt();
        ratings_average = in.readString();
        // Typed lists are rebuilt with each element class's CREATOR. writeToParcel never writes a
        // null list, so these come back as lists, possibly empty.
        ratings_with_comment = in.createTypedArrayList(RatingWithComment.CREATOR);
        guardians = in.createTypedArrayList(SchoolAdvisorGuardian.CREATOR);
        question = in.readParcelable(Question.class.getClassLoader());
        grouped_by_ratings = new HashMap<String, Integer>();
        // The map read here replaces the field, with an unchecked cast. A null map that was
        // written reads back as null.
        grouped_by_ratings = (HashMap<String, Integer>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(avatarUrl);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(sectionName);
        dest.writeString(sponsorLabel);
        dest.writeString(code);
        dest.writeString(birthday);
        dest.writeByte((byte) (selection ? 1 : 0));
        dest.writeByte((byte) (firstTag ? 1 : 0));
        dest.writeByte((byte) (letterFeatureEnabled ? 1 : 0));
        dest.writeByte((byte) (dailyLogEnabled ? 1 : 0));
        dest.writeByte((byte) (photobookOrderEnabled ? 1 : 0));
        dest.writeString(name);
        dest.writeByte((byte) (sendTo ? 1 : 0));
        // A nullable Integer is written as a presence byte: 0 for null, or 1 followed by the int.
        if (ratings_count == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(ratings_count);
        }
        if (ratingsWithCommentCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(ratingsWithCommentCount);
        }
        // Null lists are replaced with empty ones on this object before writing. Writing therefore
        // changes these fields, and the reader always gets a list.
        if (ratings_with_comment == null) {
            ratings_with_comment = new ArrayList<>();
        }
        if (guardians == null) {
            guardians = new ArrayList<>();
        }
        // ratings_average is written before the two lists, matching the read order. The null
        // checks above write nothing.
        dest.writeString(ratings_average);
        dest.writeTypedList(ratings_with_comment);
        dest.writeTypedList(guardians);
        dest.writeParcelable(question, flags);
        dest.writeSerializable(grouped_by_ratings);
    }

    public Integer getRatings_count() {
        return ratings_count;
    }

    public void setRatings_count(Integer ratings_count) {
        this.ratings_count = ratings_count;
    }

    public String getRatings_average() {
        return ratings_average;
    }

    public void setRatings_average(String ratings_average) {
        this.ratings_average = ratings_average;
    }

    public HashMap<String, Integer> getGrouped_by_ratings() {
        return grouped_by_ratings;
    }

    public void setGrouped_by_ratings(HashMap<String, Integer> grouped_by_ratings) {
        this.grouped_by_ratings = grouped_by_ratings;
    }

    /**
     * Android finds this static CREATOR by name when unparcelling a Child or a typed list of
     * children.
     */
    public static final Parcelable.Creator<Child> CREATOR = new Parcelable.Creator<Child>() {
        @Override
        public Child createFromParcel(Parcel in) {
            return new Child(in);
        }

        @Override
        public Child[] newArray(int size) {
            return new Child[size];
        }
    };

    public void setRatings_with_comment(ArrayList<RatingWithComment> ratings_with_comment) {
        this.ratings_with_comment = ratings_with_comment;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    /**
     * Only the id is copied from the ShareTarget. Every other field keeps its default of null or
     * false.
     */
    public Child(ShareTarget child) {
        this.id = child.getId();

    }

    /**
     * Replaces a null first name with an empty string and stores it, so this getter never returns
     * null.
     */
    public String getFirstname() {
        if (firstname == null)
            firstname = "";
        return firstname;
    }

    public String getMyAvatarUrl() {
        return avatarUrl;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Sets the same field as setRatings_with_comment.
     */
    public void setRatingWithComment(ArrayList<RatingWithComment> ratings_with_comment) {
        this.ratings_with_comment = ratings_with_comment;
    }

    public ArrayList<SchoolAdvisorGuardian> getGuardians() {
        return guardians;
    }

    public void setGuardians(ArrayList<SchoolAdvisorGuardian> guardians) {
        this.guardians = guardians;
    }

    public Child() {

    }

    public boolean isLetterFeatureEnabled() {
        return letterFeatureEnabled;
    }

    public void setLetterFeatureEnabled(boolean letterFeatureEnabled) {
        this.letterFeatureEnabled = letterFeatureEnabled;
    }

    public boolean isDailyLogEnabled() {
        return dailyLogEnabled;
    }

    public void setDailyLogEnabled(boolean dailyLogEnabled) {
        this.dailyLogEnabled = dailyLogEnabled;
    }

    public boolean isPhotobookOrderEnabled() {
        return photobookOrderEnabled;
    }

    public void setPhotobookOrderEnabled(boolean photobookOrderEnabled) {
        this.photobookOrderEnabled = photobookOrderEnabled;
    }

    /**
     * Joins the raw fields with one space, e.g. Ana and Lee give "Ana Lee". It reads the fields
     * directly, so string concatenation prints a null part as the text null.
     */
    public String getFullName() {
        return firstname + " " + lastname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSendTo() {
        return sendTo;
    }

    public void setSendTo(boolean sendTo) {
        this.sendTo = sendTo;
    }

    public Integer getRatingsWithCommentCount() {
        return ratingsWithCommentCount;
    }

    public void setRatingsWithCommentCount(Integer ratingsWithCommentCount) {
        this.ratingsWithCommentCount = ratingsWithCommentCount;
    }
}
