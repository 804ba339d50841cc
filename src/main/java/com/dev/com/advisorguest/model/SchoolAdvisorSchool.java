/*
 * Holds one school's rating summary (averages kept as strings, counts, a rating-to-count map, a
 * question and the related children) and passes it between Android components, either as a
 * Parcelable or through Java serialization. writeToParcel and the private Parcel constructor are a
 * matched pair that write and read the same fields in the same order, and CREATOR is how the
 * platform reaches the reading side. The public no-argument constructor and the setters let other
 * code fill an instance field by field.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SchoolAdvisorSchool implements Parcelable, Serializable {
    private String type;
    private Integer id;
    private String name;
    private String ratings_average;
    private String raw_ratings_average;
    private Integer ratings_count;
    private Integer ratings_with_comment_count;
    private String question;
    /**
     * String keys mapped to counts; the whole map crosses the parcel as one Serializable value and
     * is cast back to HashMap without a type check.
     */
    private HashMap<String, Integer> grouped_by_ratings;
    private ArrayList<Child> children;


    public static final Parcelable.Creator<SchoolAdvisorSchool> CREATOR
            = new Parcelable.Creator<SchoolAdvisorSchool>() {
        public SchoolAdvisorSchool createFromParcel(Parcel in) {
            return new SchoolAdvisorSchool(in);
        }

        public SchoolAdvisorSchool[] newArray(int size) {
            return new SchoolAdvisorSchool[size];
        }
    };

    public SchoolAdvisorSchool() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, because the parcel carries no field names.
     * Reading question before children, for example, would make readString consume the bytes of
     * the list.
     */
    private SchoolAdvisorSchool(Parcel in) {
        this.type = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.ratings_average = in.readString();
        this.raw_ratings_average = in.readString();
        this.ratings_count = in.readInt();
        this.ratings_with_comment_count = in.readInt();
        this.grouped_by_ratings = new HashMap<>();
        this.grouped_by_ratings = (HashMap<String, Integer>) in.readSerializable();
        this.children = new ArrayList<>();
        // readList appends into the list it is given, so the list must exist first; Child's class
        // loader lets the parcel rebuild Child entries.
        in.readList(this.children, Child.class.getClassLoader());
        this.question = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id, ratings_count and ratings_with_comment_count are Integer but go through writeInt, so
     * each must be non-null here or unboxing throws NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.ratings_average);
        dest.writeString(this.raw_ratings_average);
        dest.writeInt(this.ratings_count);
        dest.writeInt(this.ratings_with_comment_count);
        dest.writeSerializable(this.grouped_by_ratings);
        dest.writeList(this.children);
        dest.writeString(this.question);
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRatings_average() {
        return ratings_average;
    }

    public void setRatings_average(String ratings_average) {
        this.ratings_average = ratings_average;
    }

    public String getRaw_ratings_average() {
        return raw_ratings_average;
    }

    public void setRaw_ratings_average(String raw_ratings_average) {
        this.raw_ratings_average = raw_ratings_average;
    }

    public Integer getRatings_count() {
        return ratings_count;
    }

    public void setRatings_count(Integer ratings_count) {
        this.ratings_count = ratings_count;
    }

    public Integer getRatings_with_comment_count() {
        return ratings_with_comment_count;
    }

    public void setRatings_with_comment_count(Integer ratings_with_comment_count) {
        this.ratings_with_comment_count = ratings_with_comment_count;
    }

    public HashMap<String, Integer> getGrouped_by_ratings() {
        return grouped_by_ratings;
    }

    public void setGrouped_by_ratings(HashMap<String, Integer> grouped_by_ratings) {
        this.grouped_by_ratings = grouped_by_ratings;
    }

    public ArrayList<Child> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Child> children) {
        this.children = children;
    }
}
