/*
 * Plain data holder for one question. It has flags for the national, local and school perimeters,
 * a theme_content string, owner and theme ids, a nested QuestionContent, and the created_at,
 * updated_at and available_from values kept as strings. The @Parcel annotation lets Parceler carry
 * it in a Parcel. Question$$Parcelable reads and writes the public fields directly, so the getters
 * and setters are not used on that path.
 */
package com.dev.com.advisorguest.model.advisor;

import org.parceler.Parcel;

@Parcel
public class Question {
    /**
     * The three perimeter flags default to false and are parceled as the ints 1 or 0.
     */
    public boolean national_perimeter;
    public boolean local_perimeter;
    public boolean school_perimeter;
    /**
     * These values, including is_active, are kept as raw strings, and nothing here parses them.
     */
    public String available_from;
    public String is_active;
    public String theme_content;
    public String created_at;
    public String updated_at;
    /**
     * Boxed so that a missing id can be null; the Parcel form writes a -1 marker for null.
     */
    public Integer owner_id;
    public Integer id;
    public Integer questions_theme_id;
    /**
     * Nested object parceled through its own wrapper, sharing identity tracking with this
     * question.
     */
    public QuestionContent question_content;

    public  boolean isNational_perimeter() {
        return national_perimeter;
    }

    public  void setNational_perimeter(boolean national_perimeter) {
        this.national_perimeter = national_perimeter;
    }

    public  boolean isLocal_perimeter() {
        return local_perimeter;
    }

    public  void setLocal_perimeter(boolean local_perimeter) {
        this.local_perimeter = local_perimeter;
    }

    public  boolean isSchool_perimeter() {
        return school_perimeter;
    }

    public  void setSchool_perimeter(boolean school_perimeter) {
        this.school_perimeter = school_perimeter;
    }

    public String getAvailable_from() {
        return available_from;
    }

    public void setAvailable_from(String available_from) {
        this.available_from = available_from;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getTheme_content() {
        return theme_content;
    }

    public void setTheme_content(String theme_content) {
        this.theme_content = theme_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Integer getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(Integer owner_id) {
        this.owner_id = owner_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuestions_theme_id() {
        return questions_theme_id;
    }

    public void setQuestions_theme_id(Integer questions_theme_id) {
        this.questions_theme_id = questions_theme_id;
    }

    public QuestionContent getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(QuestionContent question_content) {
        this.question_content = question_content;
    }
}
