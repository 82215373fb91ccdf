// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): keeps
// the application, which CheckLoginAspect uses to open the login screen when a join point carries no
// Context.
package com.martin.aspectj_module;

import android.app.Application;

public class AspectjModule {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application application() {
        return application;
    }
}
