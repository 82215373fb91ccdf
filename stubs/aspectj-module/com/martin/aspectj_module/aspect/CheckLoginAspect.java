// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): the
// login check around @CheckLogin starters. With a user id in AspectHelper it proceeds; otherwise it opens
// the annotation's login activity on the starter's first argument, the Activity it was called from.
package com.martin.aspectj_module.aspect;

import android.content.Context;
import android.content.Intent;

import com.martin.aspectj_module.AspectHelper;
import com.martin.aspectj_module.annotation.CheckLogin;

import org.aspectj.lang.ProceedingJoinPoint;

public class CheckLoginAspect {
    private static final CheckLoginAspect INSTANCE = new CheckLoginAspect();

    public static CheckLoginAspect aspectOf() {
        return INSTANCE;
    }

    public void checkLogin(ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
        if (AspectHelper.getInstance().userId.length() > 0) {
            joinPoint.proceed();
            return;
        }
        Context context = (Context) joinPoint.getArgs()[0];
        context.startActivity(new Intent(context, checkLogin.loginActivity()));
    }
}
