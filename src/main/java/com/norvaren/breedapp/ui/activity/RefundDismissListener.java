/*
 * Closes RefundActivity's reason dialog when its view is clicked. The click goes through
 * AspectManager.aroundClick inside a RefundDismissClosure, built with the listener, the view and a
 * join point from onClickStaticPart. dismissDialog holds the body.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefundDismissListener implements View.OnClickListener {
    final RefundActivity activity;

    RefundDismissListener(RefundActivity activity) {
        this.activity = activity;
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        // The advice call is wrapped so that any Throwable from it leaves onClick as-is, not
        // wrapped in another exception.
        try {
            AspectManager.aspectOf().aroundClick(
                    new RefundDismissClosure(new Object[]{
                            this, v, Factory.makeJP(onClickStaticPart, this, this, v)
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void dismissDialog(RefundDismissListener listener,
                                    View v,
                                    JoinPoint joinPoint) {
        // The field is read at click time, so this closes whatever dialog reasonDialog holds then,
        // not one fixed at construction.
        listener.activity.reasonDialog.dismiss();
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs once from the static block when the class loads. Every later onClick then finds
     * onClickStaticPart set when it calls Factory.makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RefundActivity.java", RefundDismissListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.norvaren.breedapp.ui.activity.RefundActivity$6",
                        "android.view.View", "v", "", "void"), 499);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initStaticParts();
    }
}
