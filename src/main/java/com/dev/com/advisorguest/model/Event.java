/*
 * Holds an event's title, description, start and end strings, an alert amount and unit, and lists
 * of sections, children and guardians, and moves them through an Android Parcel. writeToParcel and
 * the private Parcel constructor must read and write the same fields in the same order, with id
 * last. Two static helpers turn the alert amount and unit strings into integer positions, and the
 * instance versions apply them to this event's own fields.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;

import java.util.ArrayList;

public class Event extends BaseModel {

    private String title;
    private String description;
    private String startsAt;
    private String endsAt;
    private String alertNumber;
    private String alertUnit;
    private ArrayList<Section> sections;
    private ArrayList<Child> children;
    private ArrayList<User> guardians;
    /**
     * Kept only in memory through its accessors: it is not part of the parcel, so an event rebuilt
     * from one has a null state.
     */
    private DateState state;

    public DateState getState() {
        return state;
    }

    public void setState(DateState state) {
        this.state = state;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * This order is the contract with the Parcel constructor below: six strings, three lists, then
     * id; a new field must go at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(startsAt);
        dest.writeString(endsAt);
        dest.writeString(alertNumber);
        dest.writeString(alertUnit);
        dest.writeList(sections);
        dest.writeList(children);
        dest.writeList(guardians);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is created empty before readList fills it, and each read uses its element class's
     * loader so the items can be rebuilt.
     */
    private Event(Parcel in) {
        title = in.readString();
        description = in.readString();
        startsAt = in.readString();
        endsAt = in.readString();
        alertNumber = in.readString();
        alertUnit = in.readString();
        sections = new ArrayList<>();
        in.readList(sections, Section.class.getClassLoader());
        children = new ArrayList<>();
        in.readList(children, Child.class.getClassLoader());
        guardians = new ArrayList<>();
        in.readList(guardians, User.class.getClassLoader());
        id = in.readString();
    }

    /**
     * Parses the alert amount as an int; non-numeric text and null both throw
     * NumberFormatException and give 0, so "15" returns 15 and "abc" returns 0.
     */
    public static int getNumberPosition(String number) {
        try {
            return Integer.parseInt(number);
        }catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Matches case-insensitively: "Hours" gives 1, "DAYS" gives 2, and "minutes", null or any
     * other text all give 0.
     */
    public static int getTimeUnitPosition(String timeUnit) {
        if ("minutes".equalsIgnoreCase(timeUnit)) {
            return 0;
        } else if ("hours".equalsIgnoreCase(timeUnit)) {
            return 1;
        } else if ("days".equalsIgnoreCase(timeUnit)) {
            return 2;
        }
        return 0;
    }

    public int getNumberPosition() {
        return getNumberPosition(alertNumber);
    }

    public int getTimeUnitPosition() {
        return getTimeUnitPosition(alertUnit);
    }
}
