/*
 * Holds terms-and-conditions texts and turns the title and body into styled text through Android's
 * Html parser; it is also a Parcelable. Only title, the two label strings, text and id go through
 * the parcel, so parentsConditions, authorization and isThirdParty come back null or false after a
 * round trip.
 */
package com.dev.com.advisorguest.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

public class TermsAndConditions extends BaseModel {
    private String title;
    private String iReadTheText;
    private String iAccept;
    private String text;
    private String parentsConditions;
    private String authorization;
    private boolean isThirdParty;

    /**
     * Puts title, then text, into the template. text goes in unescaped, so its own tags are parsed
     * too: title "Terms" with text "<p>Hi</p>" yields ...<h1>Terms</h1><p>Hi</p></span>, and a
     * null title becomes "null".
     */
    public CharSequence getFormattedText() {
        String htmlString = "<span style=\"font-family: Arial; font-size: 14.0\";><h1>%s</h1>%s</span>";
        return Html.fromHtml(String.format(htmlString, title, text));
    }

    /**
     * Same wrapper without the h1 heading, so only text is rendered.
     */
    public CharSequence getAboutFormattedText() {
        String htmlString = "<span style=\"font-family: Arial; font-size: 14.0\";>%s</span>";
        return Html.fromHtml(String.format(htmlString, text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.iReadTheText);
        dest.writeString(this.iAccept);
        dest.writeString(this.text);
        dest.writeString(this.id);
    }

    public TermsAndConditions() {
    }

    private TermsAndConditions(Parcel in) {
        this.title = in.readString();
        this.iReadTheText = in.readString();
        this.iAccept = in.readString();
        this.text = in.readString();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TermsAndConditions> CREATOR
            = new Parcelable.Creator<TermsAndConditions>() {
        public TermsAndConditions createFromParcel(Parcel in) {
            return new TermsAndConditions(in);
        }

        public TermsAndConditions[] newArray(int size) {
            return new TermsAndConditions[size];
        }
    };
}
