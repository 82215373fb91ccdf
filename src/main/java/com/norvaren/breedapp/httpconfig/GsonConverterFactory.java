/*
 * Retrofit converter factory that sends request and response conversion through one shared Gson
 * instance. Request bodies go through GsonRequestBodyConverter with a TypeAdapter for the declared
 * type. Replies go through GsonResponseBodyConverter, which unwraps the server's status envelope.
 */
package com.norvaren.breedapp.httpconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // Failing at construction keeps a null Gson out of every converter this factory creates.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations,
                                                              Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle File, so the next registered
        // factory is tried.
        if (type == File.class) {
            return null;
        }
        // The adapter is resolved once, when the converter is created, not on each request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations,
                                                              Retrofit retrofit) {
        if (type == File.class) {
            return null;
        }
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
