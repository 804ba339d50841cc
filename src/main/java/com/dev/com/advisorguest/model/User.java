/*
 * Holds a user's profile data, roles, children, schools, sections, notification counters and
 * feature flags, and carries Gson key mappings for the two phone fields. It travels between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor form a pair
 * that must read exactly the values written, in the same order and with the same types. Fields the
 * pair skips (selectedSchool, firstTag, selection, saveId) come back at their defaults after a
 * round trip, except selectedSchool, which is reset to the first school. Role checks compare the
 * profile string, and the permission helpers combine those checks.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Parcelable, Serializable {

    private String firstname;
    private String lastname;
    private String jobTitle;
    private String name;
    private String type;
    private String profile;
    private String avatarUrl;
    private String position;
    private int currentChild;
    private int schoolId;
    private boolean has_ratings;
    /**
     * Gson maps this field to the JSON key phone_number_1 rather than the field name, and the next
     * field likewise uses phone_number_2.
     */
    @SerializedName("phone_number_1")
    private String phoneNumber1;
    @SerializedName("phone_number_2")
    private String phoneNumber2;
    private String sponsorLabel;
    private ArrayList<Child> children;
    private ArrayList<School> schools;
    private ArrayList<Section> sections;
    private School selectedSchool;
    private String id;

    private int notificationsAlbums;
    private int notificationsEvents;
    private int notificationsMessages;

    /**
     * Numeric position code that isThirdParty tests against 8; it is parceled separately from the
     * position string.
     */
    private int positionCd;
    private boolean messagingEnabled;
    private boolean moderationEnabled;
    private boolean masterOfModeration;
    private boolean dailyLogEnabled;
    private boolean letterFeatureEnabled;
    private boolean canMakeNewsPublic;


    /**
     * Seven push settings, each written and read as a nested Parcelable in this declaration order;
     * a null one is written as null and read back as null.
     */
    private NotificationSetting iosPushSetting;
    private NotificationSetting iosBabilouPushSetting;
    private NotificationSetting iosLpcrPushSetting;
    private NotificationSetting iosBebe9PushSetting;
    private NotificationSetting iosColiseePushSetting;
    private NotificationSetting iosLenoliaPushSetting;
    private NotificationSetting iosOmerisetmoiPushSetting;

    /**
     * firstTag, selection and saveId are not part of the Parcel form, so a parceled copy has them
     * false, false and 0.
     */
    private boolean firstTag;
    private boolean selection;
    private int saveId;

    public String getFirstname() {
        return firstname;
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

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getCurrentChild() {
        return currentChild;
    }

    public boolean isHas_ratings() {
        return has_ratings;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one that is stored, so items
     * added to the returned list stay on this user.
     */
    public ArrayList<School> getSchools() {
        if (schools == null) {
            schools = new ArrayList<>();
        }
        return schools;
    }

    // Falls back to the first school when none has been selected
    public School getSelectedSchool() {
        // The fallback is only returned, not stored, so selectedSchool stays null until
        // setSelectedSchool is called.
        if (selectedSchool == null && schools != null && !schools.isEmpty()) {
            return schools.get(0);
        }
        return selectedSchool;
    }

    public void setSelectedSchool(School selectedSchool) {
        this.selectedSchool = selectedSchool;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false); the Parcel path uses the private
     * constructor instead.
     */
    public User() {

    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order here is a contract with User(Parcel in): adding, removing or reordering a write
     * without the matching read shifts every later value. Booleans go out as one byte, 1 for true
     * and 0 for false.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(profile);
        dest.writeString(avatarUrl);
        dest.writeString(position);
        dest.writeString(phoneNumber1);
        dest.writeString(phoneNumber2);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(sponsorLabel);
        dest.writeString(jobTitle);
        dest.writeInt(schoolId);
        // writeList records each element's type, so the reader can rebuild Child, School and
        // Section objects with the matching class loaders.
        dest.writeList(children);
        dest.writeList(schools);
        dest.writeList(sections);
        dest.writeInt(currentChild);
        dest.writeInt(notificationsAlbums);
        dest.writeInt(notificationsEvents);
        dest.writeInt(notificationsMessages);
        dest.writeParcelable(iosPushSetting, 0);
        dest.writeParcelable(iosBabilouPushSetting, 0);
        dest.writeParcelable(iosLpcrPushSetting, 0);
        dest.writeParcelable(iosBebe9PushSetting, 0);
        dest.writeParcelable(iosColiseePushSetting, 0);
        dest.writeParcelable(iosLenoliaPushSetting, 0);
        dest.writeParcelable(iosOmerisetmoiPushSetting, 0);
        dest.writeString(id);
        dest.writeInt(positionCd);
        dest.writeByte((byte) (messagingEnabled ? 1 : 0));
        dest.writeByte((byte) (moderationEnabled ? 1 : 0));
        dest.writeByte((byte) (masterOfModeration ? 1 : 0));
        dest.writeByte((byte) (dailyLogEnabled ? 1 : 0));
        dest.writeByte((byte) (letterFeatureEnabled ? 1 : 0));
        dest.writeByte((byte) (canMakeNewsPublic ? 1 : 0));
        dest.writeByte((byte) (has_ratings ? 1 : 0));
    }

    public boolean isLetterFeatureEnabled() {
        return letterFeatureEnabled;
    }

    public void setLetterFeatureEnabled(boolean letterFeatureEnabled) {
        this.letterFeatureEnabled = letterFeatureEnabled;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    /**
     * Rebuilds a User by reading the values in writeToParcel's exact order.
     */
    private User(Parcel in) {
        name = in.readString();
        type = in.readString();
        profile = in.readString();
        avatarUrl = in.readString();
        position = in.readString();
        phoneNumber1 = in.readString();
        phoneNumber2 = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        sponsorLabel = in.readString();
        jobTitle = in.readString();
        schoolId = in.readInt();

        // Each list is created before readList fills it, so a list that was null when written
        // comes back empty rather than null.
        children = new ArrayList<>();
        in.readList(children, Child.class.getClassLoader());
        schools = new ArrayList<>();
        in.readList(schools, School.class.getClassLoader());
        sections = new ArrayList<>();
        in.readList(sections, Section.class.getClassLoader());
        // Restores a default selection because selectedSchool is not written: with schools [A, B]
        // it becomes A, and with no schools it stays null.
        if (schools != null && schools.size() > 0) {
            selectedSchool = schools.get(0);
        }
        currentChild = in.readInt();

        notificationsAlbums = in.readInt();
        notificationsEvents = in.readInt();
        notificationsMessages = in.readInt();

        iosPushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosBabilouPushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosLpcrPushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosBebe9PushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosColiseePushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosLenoliaPushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        iosOmerisetmoiPushSetting = in.readParcelable(NotificationSetting.class.getClassLoader());
        id = in.readString();
        positionCd = in.readInt();
        // Any non-zero byte reads as true, matching the 1/0 bytes written.
        messagingEnabled = in.readByte() != 0;
        moderationEnabled = in.readByte() != 0;
        masterOfModeration = in.readByte() != 0;
        dailyLogEnabled = in.readByte() != 0;
        letterFeatureEnabled = in.readByte() != 0;
        canMakeNewsPublic = in.readByte() != 0;
        has_ratings = in.readByte() != 0;
    }

    public boolean isCanMakeNewsPublic() {
        return canMakeNewsPublic;
    }

    public void setCanMakeNewsPublic(boolean canMakeNewsPublic) {
        this.canMakeNewsPublic = canMakeNewsPublic;
    }

    /**
     * A null children list is replaced by an empty one and the method returns false, so later
     * calls see a non-null list. Otherwise it needs the caregiver profile and at least one child.
     */
    public boolean isGuardianAndHasChildren() {
        if (children == null) {
            children = new ArrayList<>();
            return false;
        }
        return isGuardian() && children.size() != 0;
    }

    /**
     * The literal goes first, so a null profile gives false; the same holds for every role check
     * below.
     */
    public boolean isGuardian() {
        return "caregiver".equals(profile);
    }

    /**
     * Joins children as "first last" separated by ", ", dropping the last name when it is null.
     * Ann Lee and Bo (no last name) give "Ann Lee, Bo"; null or empty children give an empty
     * string.
     */
    public String getChildrenString() {

        StringBuilder sb = new StringBuilder();
        if (children != null) {
            boolean firstChild = true;
            for (Child child : children) {
                if (!firstChild) {
                    sb.append(", ");
                }
                if (child.getLastname() != null) {
                    sb.append(child.getFirstname())
                            .append(" ")
                            .append(child.getLastname());
                } else {
                    sb.append(child.getFirstname());
                }

                firstChild = false;
            }
        }
        return sb.toString();
    }


    /**
     * Appends the children's first names in parentheses. For example, "Parent" with Ann and Bo
     * gives "Parent (Ann, Bo)". Null or empty children return profName unchanged.
     */
    public String getContactProfile(String profName) {
        StringBuilder sb = new StringBuilder(profName);
        if (children != null && !children.isEmpty()) {
            boolean firstChild = true;
            for (Child child : children) {
                if (firstChild) {
                    sb.append(" (");
                } else {
                    sb.append(", ");
                }
                sb.append(child.getFirstname());

                firstChild = false;
            }
            sb.append(")");
        }
        return sb.toString();
    }

    public boolean isTeacher() {
        return "teacher".equals(profile);
    }

    public boolean isSponsor() {
        return "sponsor".equals(profile);
    }

    /**
     * True for sponsor, caregiver and child profiles; any other profile, including null, gives
     * false.
     */
    public boolean hideNewPostShare() {
        return isSponsor() || isGuardian() || isChild();
    }

    public boolean isChild() {
        return "child".equals(profile);
    }

    /**
     * Precondition: schools must be non-null when the profile is coordinator, since the size check
     * reads the field directly. Other profiles return false before schools is touched.
     */
    public boolean isCoordinatorAndHasSchool() {
        return "coordinator".equals(profile) && schools.size() != 0;
    }

    public boolean isMasterOfModeration() {
        return masterOfModeration;
    }

    public boolean isDirector() {
        return "director".equals(profile);
    }

    /**
     * Allows teacher, director, sponsor, or coordinator with at least one school;
     * canCreatePostNews applies the identical test.
     */
    public boolean canCreatePost() {
        return isTeacher() || isDirector() || isSponsor() || isCoordinatorAndHasSchool();
    }

    /**
     * Depends only on positionCd, not on the profile string.
     */
    public boolean isThirdParty() {
        return positionCd == 8;
    }

    public boolean canCreatePostNews() {
        return isTeacher() || isDirector() || isSponsor() || isCoordinatorAndHasSchool();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Android calls createFromParcel to rebuild a User from a Parcel and newArray to allocate
     * typed arrays of null slots.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
