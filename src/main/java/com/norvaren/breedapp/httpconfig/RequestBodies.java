/*
 * Turns a string map into a UTF-8 JSON request body with a fresh Gson, the form ApiService's @Body
 * parameters take.
 */
package com.norvaren.breedapp.httpconfig;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodies {

    public static RequestBody buildJsonBody(Map<String, String> map){
        String json  =new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
