/*
 * Click handler that raises the quantity shown in `GoodsDetailsActivity`'s `tvDialogNum` by one,
 * capped at the goods stock. It follows the same path as the decrease handler. Each click builds a
 * join point from a static part made once at class load, wraps listener, view and join point in an
 * `IncreaseQuantityClosure` and passes it to `AspectManager.aroundClick`. `increaseQuantity` holds
 * the counting step and the limit toast.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.norvaren.breedapp.utils.ToastUtils;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IncreaseQuantityListener implements View.OnClickListener {

    final GoodsDetailsActivity activity;

    IncreaseQuantityListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            aspect.aroundClick(new IncreaseQuantityClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever `aroundClick` throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void increaseQuantity(IncreaseQuantityListener listener, View v, JoinPoint joinPoint) {
        // Non-numeric text in `tvDialogNum` throws `NumberFormatException`.
        int number = Integer.parseInt(String.valueOf(listener.activity.tvDialogNum.getText().toString()));
        // `goodsStock` is a string parsed on every comparison, so it must hold an integer. Example
        // with stock 5: a shown 4 becomes 5.
        if (number < Integer.parseInt(listener.activity.goodsStock)) {
            number += 1;
            listener.activity.tvDialogNum.setText("" + number);
        } else if (number == Integer.parseInt(listener.activity.goodsStock)) {
            ToastUtils.showToast(listener.activity.activity, "最多添加" + number + "件");
        }
    }


    /**
     * Static part shared by all clicks, assigned once by the static initializer below.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailsActivity.java", IncreaseQuantityListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.GoodsDetailsActivity$2", "android.view.View", "v", "", "void"), 418);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
