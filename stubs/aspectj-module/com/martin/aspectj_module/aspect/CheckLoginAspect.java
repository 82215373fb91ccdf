// Stand-in for com.martin.aspectj_module (the app maker's own AspectJ module, published nowhere): the
// login check around @CheckLogin starters. With a user id in AspectHelper it proceeds; otherwise it opens
// the annotation's login activity on the Context found among the join point's arguments.
package com.martin.aspectj_module.aspect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.martin.aspectj_module.AspectHelper;
import com.martin.aspectj_module.AspectjModule;
import com.martin.aspectj_module.annotation.CheckLogin;

import org.aspectj.lang.ProceedingJoinPoint;

public class CheckLoginAspect {
    private static final CheckLoginAspect INSTANCE = new CheckLoginAspect();

    public static CheckLoginAspect aspectOf() {
        return INSTANCE;
    }

    public void checkLogin(ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
        String userId = AspectHelper.getInstance().userId;
        if (userId != null && userId.length() > 0) {
            joinPoint.proceed();
            return;
        }
        Context context = AspectjModule.application();
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof Context) {
                context = (Context) arg;
                break;
            }
        }
        Intent intent = new Intent(context, checkLogin.loginActivity());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
