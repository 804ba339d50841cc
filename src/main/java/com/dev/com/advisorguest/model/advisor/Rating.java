package com.dev.com.advisorguest.model.advisor;

/**
 * A rating as the server keeps it.
 */
public class Rating {
    public Integer id;
    public Integer rating;
    public Integer app_type;
    public String comment;
    public Integer question_publication_id;
    public Integer school_id;
}
