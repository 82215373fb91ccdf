// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): the
// application hands itself over at start; nothing here needs it.
package com.martin.aspectj_module;

import android.app.Application;

public class AspectjModule {

    public static void init(Application app) {
    }
}
