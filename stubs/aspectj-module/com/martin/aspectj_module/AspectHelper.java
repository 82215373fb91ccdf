// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): holds
// the signed-in user id that CheckLoginAspect reads (MineFragment sets it).
package com.martin.aspectj_module;

public class AspectHelper {
    private static final AspectHelper INSTANCE = new AspectHelper();

    public String userId;

    public static AspectHelper getInstance() {
        return INSTANCE;
    }
}
