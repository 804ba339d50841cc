/*
 * Holds rating totals: three counts, two averages kept as strings, a map of counts grouped by
 * rating, and a list of schools, all moved through a Parcel. The map goes through Java
 * serialization, and the list goes through writeList, which encodes each element by its runtime
 * type. The Parcel constructor reads back in writeToParcel's order: count, two averages, two
 * counts, map, list.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class SchoolAdvisorCoordinator extends BaseModel implements  Parcelable {

    /**
     * All three counts are written with writeInt, which unboxes them, so each must be non-null
     * before the object is parcelled.
     */
    private Integer schools_count,ratings_count,ratings_with_comment_count;
    private String raw_ratings_average,ratings_average;
    private HashMap<String,Integer> grouped_by_ratings;
    private ArrayList<SchoolAdvisorSchool> schools;

    public Integer getSchools_count() {
        return schools_count;
    }

    public void setSchools_count(Integer schools_count) {
        this.schools_count = schools_count;
    }

    public String getRaw_ratings_average() {
        return raw_ratings_average;
    }

    public void setRaw_ratings_average(String raw_ratings_average) {
        this.raw_ratings_average = raw_ratings_average;
    }

    public String getRatings_average() {
        return ratings_average;
    }

    public void setRatings_average(String ratings_average) {
        this.ratings_average = ratings_average;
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

    public ArrayList<SchoolAdvisorSchool> getSchools() {
        return schools;
    }

    public void setSchools(ArrayList<SchoolAdvisorSchool> schools) {
        this.schools = schools;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readInt always returns a value, so all three counts come back non-null after unparcelling.
     */
    private SchoolAdvisorCoordinator(Parcel in)
    {
        this.schools_count = in.readInt();
        this.raw_ratings_average = in.readString();
        this.ratings_average = in.readString();
        this.ratings_count = in.readInt();
        this.ratings_with_comment_count = in.readInt();
        grouped_by_ratings = new HashMap<>();
        // The cast is unchecked. Whatever map was serialized is returned as is, and its entries
        // are not checked against String and Integer. A map written as null comes back as null.
        grouped_by_ratings = (HashMap<String, Integer>) in.readSerializable();
        schools = new ArrayList<>();
        // readList adds the decoded elements to the list created just above, using the given class
        // loader to resolve parcelable element classes.
        in.readList(schools, SchoolAdvisorDirector.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(schools_count);
        dest.writeString(raw_ratings_average);
        dest.writeString(ratings_average);
        dest.writeInt(ratings_count);
        dest.writeInt(ratings_with_comment_count);
        dest.writeSerializable(grouped_by_ratings);
        dest.writeList(schools);

    }

    public static final Parcelable.Creator<SchoolAdvisorCoordinator> CREATOR = new Parcelable.Creator<SchoolAdvisorCoordinator>()
    {
        public SchoolAdvisorCoordinator createFromParcel(Parcel in)
        {
            return new SchoolAdvisorCoordinator(in);
        }

        public SchoolAdvisorCoordinator[] newArray(int size)
        {
            return new SchoolAdvisorCoordinator[size];
        }
    };
}
