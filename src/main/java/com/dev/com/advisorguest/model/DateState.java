/*
 * Enumerates five date states, with no fields or logic attached.
 */
package com.dev.com.advisorguest.model;

public enum DateState {
    None,
    One_Day,
    Start_Day,
    End_Day,
    Whole_Day,
}
