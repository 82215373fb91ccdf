/*
 * Closes one Dialog shown on GoodsDetailsActivity when its view is clicked. onClick does not
 * dismiss directly. It wraps the listener, the view and a join point made from onClickStaticPart
 * in a GoodsDialogDismissClosure and passes it to AspectManager.aroundClick. dismissDialog holds
 * the click body.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsDialogDismissListener implements View.OnClickListener {
    /**
     * Captured at construction, so each listener closes exactly the dialog it was created for,
     * even if the activity later shows another one.
     */
    final Dialog dialog;
    final GoodsDetailsActivity activity;

    GoodsDialogDismissListener(GoodsDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        // The try covers only the advice call. Whatever escapes it, checked exceptions included,
        // leaves onClick unchanged, although the View.OnClickListener signature declares none.
        try {
            AspectManager.aspectOf().aroundClick(
                    new GoodsDialogDismissClosure(new Object[]{
                            this, v, Factory.makeJP(onClickStaticPart, this, this, v)
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void dismissDialog(GoodsDialogDismissListener listener,
                                    View v,
                                    JoinPoint joinPoint) {
        // Only the dialog is used here. The activity field and the view and join point arguments
        // play no part in the dismissal.
        listener.dialog.dismiss();
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Invoked from the static block at class load, so the static part exists before any click
     * needs it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GoodsDetailsActivity.java", GoodsDialogDismissListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.norvaren.breedapp.ui.activity.GoodsDetailsActivity$5",
                        "android.view.View", "v", "", "void"), 499);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initStaticParts();
    }
}
