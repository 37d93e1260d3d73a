package com.zoho.translate.database.models;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A utility object for converting `List<Int>` and `List<String>` values to and from their
 * JSON string representations. This is commonly used for storing lists in an SQLite database.
 */
public final class ListConverter {
    /**
     * Gson JSON converters for list columns; null passes through as null in both directions.
     */
    public static final int $stable = 0;

    // Convert a List to JSON String for SQLite
    public static String listToJson(List list) {
        if (list != null) {
            return new Gson().toJson(list);
        }
        return null;
    }

    // Convert JSON String to List<Int> from SQLite
    public static List toListInt(String json) {
        if (json != null) {
            // An anonymous TypeToken subclass keeps the generic element type at runtime, which
            // Gson needs to build Integer elements.
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            // Gson returns null for an empty JSON string and throws on malformed JSON.
            return (List) new Gson().fromJson(json, type);
        }
        return null;
    }

    // Convert JSON String to List<String> from SQLite
    public static List toListString(String json) {
        if (json != null) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return (List) new Gson().fromJson(json, type);
        }
        return null;
    }
}
