package com.dev.com.advisorguest.model.advisor;

import org.parceler.Parcel;

/**
 * QuestionContent$$Parcelable reads and writes the public field directly.
 */
@Parcel
public class QuestionContent {
    public String fr;

    public String getFr() {
        return fr;
    }
}
