package com.dev.com.advisorguest.model.advisor;

import java.util.ArrayList;

/**
 * A question as published to schools for one app type.
 */
public class QuestionPublication {
    public Integer id;
    public QuestionContent question_content;
    public ArrayList<School> selected;

    public QuestionContent getQuestion_content() {
        return question_content;
    }

    public ArrayList<School> getSelected() {
        return selected;
    }
}
