/*
 * Wraps a list of error messages behind a single getter. The list is null until something assigns
 * the field.
 */
package com.dev.com.advisorguest.model;

import java.util.ArrayList;

public class ErrorParser {

    ArrayList<String> errors;

    public ArrayList<String> getErrors() {
        return errors;
    }
}
