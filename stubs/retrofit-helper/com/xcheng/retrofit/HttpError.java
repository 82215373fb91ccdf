// Stand-in for the xcheng retrofit-helper 1.0.0 HttpError (com.xcheng.retrofit, not served):
// the error handed to Callback2.onError, with the message to show and the object it came from.
package com.xcheng.retrofit;

public final class HttpError extends RuntimeException {

    /** The message shown to the user. */
    public final String msg;

    /** What the error came from: the server's status, the parsed envelope, the response or the throwable. */
    public final transient Object body;

    public HttpError(String msg, Object body) {
        super(msg);
        this.msg = msg;
        this.body = body;
    }
}
