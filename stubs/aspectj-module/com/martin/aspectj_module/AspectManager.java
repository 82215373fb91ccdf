// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): the
// click aspect. The app's click listeners are already woven: each one builds its join point and hands a
// closure to aroundClick, which proceeds with it, so the click body runs.
package com.martin.aspectj_module;

import org.aspectj.lang.ProceedingJoinPoint;

public class AspectManager {
    private static final AspectManager INSTANCE = new AspectManager();

    public static AspectManager aspectOf() {
        return INSTANCE;
    }

    public void aroundClick(ProceedingJoinPoint joinPoint) throws Throwable {
        joinPoint.proceed();
    }
}
