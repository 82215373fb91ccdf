// Stand-in for the xcheng retrofit-helper 1.0.0 BaseGsonConverter (com.xcheng.retrofit, not served):
// the base of the project's GsonResponseBodyConverter, with the target type and two helpers for the
// "data" value of a reply (org.json values).
package com.xcheng.retrofit;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class BaseGsonConverter<T> implements Converter<ResponseBody, T> {

    protected final Type type;
    protected final Class<?> rawType;

    protected BaseGsonConverter(Type type, Class<?> rawType) {
        this.type = type;
        this.rawType = rawType;
    }

    /** True for an empty JSON array or object. */
    public static boolean isEmptyJSON(Object data) {
        return data instanceof JSONArray && ((JSONArray) data).length() == 0
                || data instanceof JSONObject && ((JSONObject) data).length() == 0;
    }

    /**
     * Returns {@code data} itself when it already is a {@code rawType} (a String, a number, a Boolean or an
     * org.json value), else null: the caller then parses it with Gson.
     */
    @SuppressWarnings("unchecked")
    public static <V> V convertBaseType(Object data, Class<?> rawType) {
        return rawType.isInstance(data) ? (V) data : null;
    }
}
