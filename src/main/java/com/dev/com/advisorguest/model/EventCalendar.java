/*
 * Pairs a calendar date with a DateState that starts as None.
 */
package com.dev.com.advisorguest.model;

import java.util.Calendar;

public class EventCalendar {
    Calendar date;
    DateState state;

    public EventCalendar(Calendar date) {
        this.date = date;
        this.state = DateState.None;
    }
}
