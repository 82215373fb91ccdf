/*
 * Leaves the splash screen for MainActivity when tapped. onClick wraps the call in a join point
 * and closure for AspectManager. onClickBody runs only if the advice proceeds; it then stops the
 * countdown bar, opens MainActivity with a slide transition and finishes the splash activity.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.norvaren.breedapp.MainActivity;
import com.norvaren.breedapp.R;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler on the splash screen. Its real work runs inside AspectManager's aroundClick
 * advice.
 */
class SplashClickListener implements View.OnClickListener {

    /**
     * Created once by the static initializer and shared by every click.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final SplashActivity activity;

    static {
        initStaticPart();
    }

    SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    // Static join point describing onClick for the click aspect
    private static void initStaticPart() {
        Factory factory = new Factory("SplashActivity.java", SplashClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.SplashActivity$1",
                        "android.view.View", "v", "", "void"), 72);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundClick(new SplashClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(SplashClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.countDownProgressBar.stop();
        SplashActivity activity = listener.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // overridePendingTransition must directly follow startActivity for the transition to apply
        // to that switch.
        listener.activity.overridePendingTransition(R.anim.right_silde_in, R.anim.left_silde_out);
        // Finishing removes the splash screen from the back stack, so pressing Back in
        // MainActivity does not return here.
        listener.activity.finish();
    }

    // Rethrows any throwable from the advice unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes out of onClick without
        // wrapping and without a throws clause.
        throw (T) thrown;
    }
}
