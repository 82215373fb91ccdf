/*
 * Dismisses ExchangeGoodsActivity's refund dialog on click, routing the click through
 * AspectManager's click advice. onClick builds a join point from the static part, packs the
 * listener, view and join point into a closure and passes it to aroundClick. The dismissal itself
 * runs in onClickBody when the advice proceeds.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExchangeGoodsDismissListener implements View.OnClickListener {

    /**
     * Built once by the static initializer, before any instance can receive a click.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final ExchangeGoodsActivity activity;

    static {
        initStaticPart();
    }

    ExchangeGoodsDismissListener(ExchangeGoodsActivity activity) {
        this.activity = activity;
    }

    // Static join point describing onClick for the click aspect
    private static void initStaticPart() {
        Factory factory = new Factory("ExchangeGoodsActivity.java", ExchangeGoodsDismissListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.ExchangeGoodsActivity$6",
                        "android.view.View", "v", "", "void"), 514);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The dialog closes only if the advice proceeds into ExchangeGoodsDismissClosure.
            aspect.aroundClick(new ExchangeGoodsDismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow has a return type only so that this line compiles as a throw; the original
            // throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(ExchangeGoodsDismissListener listener, View view, JoinPoint joinPoint) {
        // The activity's refundDialog must be set before this listener fires.
        listener.activity.refundDialog.dismiss();
    }

    // Rethrows any throwable from the advice unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
