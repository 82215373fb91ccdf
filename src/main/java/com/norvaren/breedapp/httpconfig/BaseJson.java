/*
 * Generic envelope of a server reply; code compares status with AppConfig.statusOk and shows
 * message. The constructor leaves data null, so only parsing sets the typed payload.
 */
package com.norvaren.breedapp.httpconfig;

/**
 * 服务器返回的外层结构 {"status":1,"message":"...","data":...}
 */
public class BaseJson<T> {

    private int status;

    private String message;

    private T data;

    public BaseJson(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
