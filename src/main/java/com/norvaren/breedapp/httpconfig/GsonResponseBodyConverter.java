/*
 * Unwraps the server's JSON envelope of status, message and data before handing the data to Gson.
 * Any status other than AppConfig.statusOk becomes an HttpError. BaseJson return types stop after
 * the envelope, and other types are built from data.
 */
package com.norvaren.breedapp.httpconfig;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.norvaren.breedapp.MyApplication;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.BaseGsonConverter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

final class GsonResponseBodyConverter<T> extends BaseGsonConverter<T> {

    private final Gson gson;

    GsonResponseBodyConverter(Gson gson, Type type) {
        // rawType is the erased class, for example List for List<LoginBean>, used below to spot
        // BaseJson and basic types.
        super(type, $Gson$Types.getRawType(type));
        this.gson = gson;
    }

    @Override
    public T convert(@NonNull ResponseBody responseBody) throws IOException {
        String json = responseBody.string();
        try {
            JSONObject object = new JSONObject(json);
            // A missing status or message throws JSONException, which ends in the parse-error
            // HttpError below.
            int status = object.getInt("status");
            String message = object.getString("message");
            BaseJson baseJson = new BaseJson(status, message);
            if (status == AppConfig.statusOk) {

            } else {
                // Example: status 2 sets MyApplication's value to 2 unless it already reads 1,
                // then throws an HttpError carrying the message and 2.
                if (status == AppConfig.statusRelogin) {
                    if (MyApplication.getScreenHeight() != 1) {
                        //重新登录
                        MyApplication.setScreenHeight(2);
                    }
                }
                throw new HttpError(message, status);
            }
            if (BaseJson.class == rawType) {
                return (T) baseJson;
            }
            if (object.isNull("data")) {
                throw new HttpError("数据为空", baseJson);
            }
            Object data = object.get("data");
            if (BaseGsonConverter.isEmptyJSON(data)) {
                throw new HttpError("暂无数据", baseJson);
            }

            T body = (T) BaseGsonConverter.convertBaseType(data,rawType);
            if (body!=null){
                return body;
            }
            // The data's JSON text is parsed against the full generic type, so the element type of
            // a List is kept.
            body = gson.fromJson(data.toString(), type);
            if (body == null) {
                throw new HttpError("数据异常", baseJson);
            }
            return body;
        } catch (JSONException e) {
            throw new HttpError("解析异常", json);
        }
    }
}
