/*
 * Removes one image from RefundActivity's image list when a remove view in EvaluateImagesAdapter
 * is clicked. onClick does not do the removal itself. It packs the listener, the view and a join
 * point, in that order, into an ImageRemoveClosure and passes it to AspectManager.aroundClick. The
 * closure then calls removeImage, which holds the body.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EvaluateImageRemoveListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so it is the index the row had at that moment.
     */
    final int position;
    final RefundActivity.EvaluateImagesAdapter adapter;

    EvaluateImageRemoveListener(RefundActivity.EvaluateImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        try {
            AspectManager.aspectOf().aroundClick(
                    new ImageRemoveClosure(new Object[]{
                            this, v, Factory.makeJP(onClickStaticPart, this, this, v)
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void removeImage(EvaluateImageRemoveListener listener,
                                  View v,
                                  JoinPoint joinPoint) {
        // Removal is by index and shifts later paths down by one: removing 1 from [a, b, c] leaves
        // [a, c]. initImagesAdapter is then called on the shortened list.
        listener.adapter.refundActivity.imagePaths.remove(listener.position);
        listener.adapter.refundActivity.initImagesAdapter();
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs once from the static block when the class loads. This sets onClickStaticPart before any
     * onClick passes it to Factory.makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RefundActivity.java", EvaluateImageRemoveListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.norvaren.breedapp.ui.activity.RefundActivity$EvaluateImagesAdapter$1",
                        "android.view.View", "v", "", "void"), 251);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initStaticParts();
    }
}
