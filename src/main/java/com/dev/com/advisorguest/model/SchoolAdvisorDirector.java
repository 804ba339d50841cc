/*
 * Holds one rated entry: type, id, name, two averages as strings, two counts, a map of counts
 * grouped by rating, a list of children and a question. It can go through a Parcel or Java
 * serialization. writeToParcel and the Parcel constructor share one order: type, id, name,
 * averages, counts, the serialized map, the children via writeList, then question. A new field has
 * to go at the same position in both.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SchoolAdvisorDirector implements  Parcelable, Serializable {
    private String type,name,ratings_average,raw_ratings_average,question;
    /**
     * id and both counts are written with writeInt, which unboxes them, so all three must be
     * non-null before writeToParcel runs. After reading they are never null.
     */
    private Integer id, ratings_count,ratings_with_comment_count;
    private HashMap<String,Integer> grouped_by_ratings;
    /**
     * Java-serializing a director also serializes this list's elements, so that path works only if
     * they are Serializable.
     */
    private ArrayList<Child>children;

    public SchoolAdvisorDirector() {
    }

    private SchoolAdvisorDirector(Parcel in) {
        this.type = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.ratings_average = in.readString();
        this.raw_ratings_average = in.readString();
        this.ratings_count = in.readInt();
        this.ratings_with_comment_count = in.readInt();
        grouped_by_ratings = new HashMap<>();
        // This replaces the empty map assigned just above with the deserialized one. The result is
        // null if a null map was written, and the unchecked cast does not verify entry types.
        grouped_by_ratings = (HashMap<String, Integer>) in.readSerializable();
        children = new ArrayList<>();
        // Fills the new list from the parcel, using Child's class loader to resolve the element
        // classes that writeList recorded.
        in.readList(children, Child.class.getClassLoader());
        // question is the last value in the parcel, so it has to be read after the children list
        // to stay aligned with writeToParcel.
        question = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(ratings_average);
        dest.writeString(raw_ratings_average);
        dest.writeInt(ratings_count);
        dest.writeInt(ratings_with_comment_count);
        dest.writeSerializable(grouped_by_ratings);
        dest.writeList(children);
        dest.writeString(question);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public HashMap<String, Integer> getGrouped_by_ratings() {
        return grouped_by_ratings;
    }

    public void setGrouped_by_ratings(HashMap<String, Integer> grouped_by_ratings) {
        this.grouped_by_ratings = grouped_by_ratings;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public ArrayList<Child> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Child> children) {
        this.children = children;
    }

    public static final Parcelable.Creator<SchoolAdvisorDirector> CREATOR = new Parcelable.Creator<SchoolAdvisorDirector>()
    {
        public SchoolAdvisorDirector createFromParcel(Parcel in)
        {
            return new SchoolAdvisorDirector(in);
        }

        public SchoolAdvisorDirector[] newArray(int size)
        {
            return new SchoolAdvisorDirector[size];
        }
    };
}
