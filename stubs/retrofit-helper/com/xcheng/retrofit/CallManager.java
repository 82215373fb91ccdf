// Stand-in for the xcheng retrofit-helper 1.0.0 CallManager (com.xcheng.retrofit, not served):
// keeps every enqueued call under its tag until it is done, so a screen can cancel its calls by tag.
// Used on the main thread only.
package com.xcheng.retrofit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

public final class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    /** Call to its tag. */
    private final Map<Call<?>, Object> calls = new HashMap<>();

    public static CallManager getInstance() {
        return INSTANCE;
    }

    void add(Call<?> call, Object tag) {
        calls.put(call, tag);
    }

    void remove(Call<?> call) {
        calls.remove(call);
    }

    /** Cancels every call enqueued under {@code tag}. */
    public void cancel(Object tag) {
        Iterator<Map.Entry<Call<?>, Object>> it = calls.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Call<?>, Object> entry = it.next();
            if (entry.getValue().equals(tag)) {
                entry.getKey().cancel();
                it.remove();
            }
        }
    }
}
