// Stand-in for the kosalgeek JsonConverter library, which is not served here:
// turns a JSON array into an ArrayList of T, field by field, through Gson.
package com.kosalgeek.android.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class JsonConverter<T> {
    public ArrayList<T> toArrayList(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
