/*
 * Sends real requests through the app's Retrofit stack to a local HTTP server that always answers
 * 200 with the body held in reply. Each call goes through send, which enqueues it with a Recorder
 * and waits for three callbacks. It then asserts that every callback ran on the main thread.
 * Because the HTTP status never varies, every success or error comes from how the converter reads
 * the JSON envelope, including a status-2 reply that also sets MyApplication.screenHeight. reply
 * must be set before each send, and screenHeight and the server are restored in finally.
 */
package com.norvaren.breedapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.norvaren.breedapp.bean.InformationListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.BaseJson;
import com.norvaren.breedapp.httpconfig.ProgressCallback;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.sun.net.httpserver.HttpServer;
import com.xcheng.retrofit.ApiCall;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The request path of every screen: the envelope rules of the app's converter and the callback chain on the main thread. */
public class NetworkTest extends AppTestBase {

    /** What the callback got, in order, and whether each step ran on the main thread. */
    static class Recorder<T> extends ProgressCallback<T> {
        /**
         * One entry per callback, so a full call gives three entries: start, success or error,
         * then completed.
         */
        final List<String> steps = new ArrayList<>();
        /**
         * Starts true and is ANDed at each step, so one callback off the main looper leaves it
         * false for good.
         */
        boolean onMain = true;
        T value;
        HttpError error;

        /**
         * ProgressCallback takes a constructor argument; null is passed as the recorder shows no
         * progress.
         */
        Recorder() {
            super(null);
        }

        private void step(String step) {
            steps.add(step);
            onMain &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onStart(ApiCall<T> call) {
            step("start");
        }

        @Override
        public void onSuccess(ApiCall<T> call, T response) {
            step("success");
            value = response;
        }

        @Override
        public void onError(ApiCall<T> call, HttpError httpError) {
            step("error");
            error = httpError;
        }

        @Override
        public void onCompleted(ApiCall<T> call, Throwable throwable, boolean byCancel) {
            step("completed");
        }
    }

    /**
     * Waits for exactly three steps, so a callback fired twice or skipped would stall the wait or
     * break the order assertions.
     */
    static <T> Recorder<T> send(ApiCall<T> call) {
        Recorder<T> recorder = new Recorder<>();
        call.enqueue("NetworkTest", recorder);
        waitFor("reply", () -> recorder.steps.size() == 3);
        assertTrue(recorder.onMain);
        return recorder;
    }

    /**
     * Reads arguments as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    static String error(ApiCall<?> call) {
        Recorder<?> recorder = send(call);
        assertEquals("[start, error, completed]", recorder.steps.toString());
        // Returns only the message; callers that also need the error body use send and read error
        // themselves.
        return recorder.error.msg;
    }

    /**
     * Volatile because the server's handler reads it on the server's own thread while the test
     * thread writes it.
     */
    static volatile String reply;

    @Test
    public void envelopeRulesThroughTheConverterAndCallbacks() throws Exception {
        // a server that answers each request with the reply set here
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same reply with status 200, so failures can only come from parsing
        // the body.
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The length is in bytes, not characters, so UTF-8 Chinese text is sent whole.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Saved so the finally block can restore the application-wide value whatever the outcome.
        int screenHeight = MyApplication.screenHeight;
        try {
            // the app's own Retrofit (client, call adapter, GsonConverterFactory.createDefault()) on that server
            ApiService api = RetrofitFactory.DEFAULT.newBuilder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build().create(ApiService.class);
            Map<String, String> page = params("page", "1");

            // status 1 with a non-empty data array is delivered as the list itself.
            reply = "{\"status\":1,\"message\":\"ok\",\"data\":[{\"id\":\"7\",\"title\":\"猪价\",\"cate\":\"Y\"}]}";
            Recorder<List<InformationListBean>> list = send(api.getInformationList(RequestBodies.buildJsonBody(page)));
            assertEquals("[start, success, completed]", list.steps.toString());
            assertEquals("猪价", list.value.get(0).getTitle());

            // For a BaseJson call the whole envelope is delivered, so message and status are
            // readable on success.
            reply = "{\"status\":1,\"message\":\"发送成功\",\"data\":[]}";
            Recorder<BaseJson> sms = send(api.sendSms(RequestBodies.buildJsonBody(params("mobile", USER))));
            assertEquals("发送成功", sms.value.getMessage());
            assertEquals(1, sms.value.getStatus());

            // status 0 becomes an error carrying the server's message.
            reply = "{\"status\":0,\"message\":\"验证码错误\",\"data\":[]}";
            assertEquals("验证码错误", error(api.sendSms(RequestBodies.buildJsonBody(params("mobile", USER)))));

            // status 2: the server's message, and the relogin flag is raised
            MyApplication.screenHeight = 0;
            // screenHeight was zeroed first, so reading 2 afterwards shows this reply set it.
            reply = "{\"status\":2,\"message\":\"请重新登录\",\"data\":[]}";
            Recorder<BaseJson> relogin = send(api.sendSms(RequestBodies.buildJsonBody(params("mobile", USER))));
            assertEquals("请重新登录", relogin.error.msg);
            // The status value is placed in the error body, read here as the text "2".
            assertEquals("2", relogin.error.body.toString());
            assertEquals(2, MyApplication.screenHeight);

            // status 1 with an empty data array becomes the "暂无数据" error, not an empty list.
            reply = "{\"status\":1,\"message\":\"ok\",\"data\":[]}";
            assertEquals("暂无数据", error(api.getInformationList(RequestBodies.buildJsonBody(page))));
            // A missing data field gives a different message from an empty one.
            reply = "{\"status\":1,\"message\":\"ok\"}";
            assertEquals("数据为空", error(api.getInformationList(RequestBodies.buildJsonBody(page))));
            // A non-JSON body still arrives with status 200, so only the converter's parse failure
            // reports it.
            reply = "<html>502 Bad Gateway</html>";
            assertEquals("解析异常", error(api.getInformationList(RequestBodies.buildJsonBody(page))));
        } finally {
            // Restored before stopping the server so later tests see the value they started with;
            // stop(0) closes without waiting for open exchanges.
            MyApplication.screenHeight = screenHeight;
            server.stop(0);
        }
    }
}
