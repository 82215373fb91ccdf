/*
 * Click handler that lowers the quantity shown in `GoodsDetailsActivity`'s `tvDialogNum` by one,
 * never going below 1. Each click builds a join point from the static part created once at class
 * load. It then wraps the listener, view and join point in a `DecreaseQuantityClosure` and hands
 * that to `AspectManager.aroundClick`. When the closure runs, it calls `decreaseQuantity`, which
 * holds the counting step.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DecreaseQuantityListener implements View.OnClickListener {
    final GoodsDetailsActivity activity;

    DecreaseQuantityListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            aspect.aroundClick(new DecreaseQuantityClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from `aroundClick` leave `onClick` unwrapped, although its
            // signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final void decreaseQuantity(DecreaseQuantityListener listener, View v, JoinPoint joinPoint) {
        // Text that is not an integer throws `NumberFormatException` here.
        int number = Integer.parseInt(String.valueOf(listener.activity.tvDialogNum.getText().toString()));
        // Example: a shown "3" becomes "2", while a shown "1" stays 1 because the count never
        // drops below 1.
        if (number >= 2) {
            number -= 1;
            listener.activity.tvDialogNum.setText("" + number);
        }
    }


    /**
     * One static part is shared by every click. The static initializer sets it, so it is ready
     * before the first `onClick`.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailsActivity.java", DecreaseQuantityListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.GoodsDetailsActivity$3", "android.view.View", "v", "", "void"), 433);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
