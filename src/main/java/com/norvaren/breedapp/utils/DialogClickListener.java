/*
 * Handles a click on a dialog button by routing it through the AspectJ around-click advice.
 * onClick builds a join point, packs the listener, view and join point into a DialogClickClosure
 * and hands it to AspectManager. Running that closure calls handleClick, which performs the chosen
 * action and then dismisses the dialog.
 */
package com.norvaren.breedapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * action: 1 posts "logout" on EventBus, 2 opens this app's own package, 3 clears uid and
 * opens LoginActivity; any other value only dismisses.
 */
final class DialogClickListener implements View.OnClickListener {
    final int action;
    final Activity activity;
    final Dialog dialog;

    DialogClickListener(int action, Activity activity, Dialog dialog) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Built once in the static initializer and reused for every click; it describes the onClick
     * method that the advice wraps.
     */
    private static JoinPoint.StaticPart joinPointPart;
    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtils.java", DialogClickListener.class);
        joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.utils.DialogUtils$1", "android.view.View", "v",  "", "void"),  63);
    }
    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View view) {
        // handleClick runs only if AspectManager.aroundClick runs the closure; any Throwable it
        // raises is passed on unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
            AspectManager manager = AspectManager.aspectOf();
            manager.aroundClick(new DialogClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * The dismiss call sits outside the branches, so it follows every action; for action 3,
     * MyApplication.setScreenHeight(1) runs before uid is cleared and the login screen opens.
     */
    static final void handleClick(DialogClickListener instance,View v, JoinPoint joinPoint) {
        if (instance.action == 1) {
            EventBus.getDefault().post("logout");
        } else if (instance.action == 2) {
            PackageUtils.openPackage(instance.activity, instance.activity.getPackageName());
        } else if (instance.action == 3) {
            MyApplication.setScreenHeight(1);
            SpUtils.put(instance.activity, "uid", "");
            instance.activity.startActivity(new Intent(instance.activity, LoginActivity.class));
        }
        instance.dialog.dismiss();
    }

    // rethrows the advice's checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves unchanged; the
        // RuntimeException return type only lets callers write 'throw rethrow(...)'.
        throw (T) thrown;
    }

}
