// Stand-in for the xcheng retrofit-helper 1.0.0 CallManager (com.xcheng.retrofit, not served):
// keeps every enqueued call under its tag until it is done, so a screen can cancel its calls by tag.
package com.xcheng.retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CallManager {

    private static final CallManager INSTANCE = new CallManager();

    /** Call to its tag. */
    private final Map<ApiCall<?>, Object> calls = new LinkedHashMap<>();

    public static CallManager getInstance() {
        return INSTANCE;
    }

    synchronized void add(ApiCall<?> call, Object tag) {
        calls.put(call, tag);
    }

    synchronized void remove(ApiCall<?> call) {
        calls.remove(call);
    }

    /** Cancels every call enqueued under {@code tag}. */
    public void cancel(Object tag) {
        List<ApiCall<?>> toCancel = new ArrayList<>();
        synchronized (this) {
            Iterator<Map.Entry<ApiCall<?>, Object>> it = calls.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<ApiCall<?>, Object> entry = it.next();
                if (entry.getValue().equals(tag)) {
                    toCancel.add(entry.getKey());
                    it.remove();
                }
            }
        }
        for (ApiCall<?> call : toCancel) {
            call.cancel();
        }
    }
}
