/*
 * Builds a Gson JsonObject by chained calls: each put writes one property into the current object
 * and returns this builder, and toJson hands back the root. With a name, the root holds the
 * current object under that name; without one, both fields point to the same object.
 */
package com.dev.com.advisorguest.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonBuilder {

    private JsonObject jsonObject;
    /**
     * Every put writes here, so this is either the root itself or the nested object under it.
     */
    private JsonObject currentJsonObject;

    // Properties are written into a nested object stored under objName in the root object.
    public JsonBuilder(String objName) {
        jsonObject = new JsonObject();
        currentJsonObject = new JsonObject();
        jsonObject.add(objName, currentJsonObject);
    }

    public JsonBuilder() {
        currentJsonObject = new JsonObject();
        jsonObject = currentJsonObject;
    }

    /**
     * Returns the held root object itself, so puts made afterwards still show up in it.
     */
    public JsonObject toJson() {
        return jsonObject;
    }


    public JsonBuilder put(String property, String value) {
        currentJsonObject.addProperty(property, value);
        return this;
    }

    /**
     * Converts to a String first, passing null through unchanged.
     */
    public JsonBuilder put(String property, CharSequence value) {
        currentJsonObject.addProperty(property, value == null ? null : value.toString());
        return this;
    }

    public JsonBuilder put(String property, Number value) {
        currentJsonObject.addProperty(property, value);
        return this;
    }

    public JsonBuilder put(String property, JsonElement value) {
        currentJsonObject.add(property, value);
        return this;
    }

    public JsonBuilder put(String property, Character value) {
        currentJsonObject.addProperty(property, value);
        return this;
    }

    public JsonBuilder put(String property, Boolean value) {
        currentJsonObject.addProperty(property, value);
        return this;
    }
}
