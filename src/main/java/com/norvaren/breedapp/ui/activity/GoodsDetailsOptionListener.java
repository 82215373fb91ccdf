/*
 * Handles the confirm button of the quantity dialog on GoodsDetailsActivity, in one of two modes
 * fixed when the listener is built. Like the other click listeners here, onClick wraps itself, the
 * view and a join point in a GoodsDetailsOptionClosure and passes it to AspectManager.aroundClick.
 * performAction holds the click body. Mode 1 adds the goods to the cart and mode 2 opens
 * SubmitOrderActivity to buy now; the dialog is closed in both.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsDetailsOptionListener implements View.OnClickListener {
    /**
     * 1 means add to cart and 2 means buy now. Any other value makes a click do nothing but
     * dismiss the dialog.
     */
    final int mode;
    /**
     * This is the dialog the listener was built with, not one looked up from the activity at click
     * time.
     */
    final Dialog dialog;
    final GoodsDetailsActivity activity;

    GoodsDetailsOptionListener(GoodsDetailsActivity activity, int mode, Dialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        try {
            AspectManager.aspectOf().aroundClick(
                    new GoodsDetailsOptionClosure(new Object[]{
                            this, v, Factory.makeJP(onClickStaticPart, this, this, v)
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void performAction(GoodsDetailsOptionListener listener,
                                    View v,
                                    JoinPoint joinPoint) {
        // The trimmed tvDialogNum text is sent as the quantity argument to addToCart. mode 2
        // sends the same text as goods_num. Both modes send an empty spec id.
        if (listener.mode == 1) {
            listener.activity.addToCart(listener.activity.goodsId,
                    listener.activity.tvDialogNum.getText().toString().trim(),
                    "");
            listener.dialog.dismiss();
        } else if (listener.mode == 2) {
            // The intent uses listener.activity.activity as its context, and GoodsDetailsActivity
            // is not finished, so it stays under the order screen. The extras carry goods_id,
            // goodsSpecId, goods_num, name "buyNow" and tag "goods".
            listener.activity.startActivity(new Intent(listener.activity.activity, SubmitOrderActivity.class)
                    .putExtra("goods_id", listener.activity.goodsId)
                    .putExtra("goodsSpecId", "")
                    .putExtra("goods_num", listener.activity.tvDialogNum.getText().toString().trim())
                    .putExtra("name", "buyNow")
                    .putExtra("tag", "goods"));
        }
        // Runs after either branch, so a click always closes the dialog whatever the mode.
        listener.dialog.dismiss();
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called once from the static initializer at class load, so onClickStaticPart is ready before
     * the first onClick builds a join point from it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GoodsDetailsActivity.java", GoodsDetailsOptionListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.norvaren.breedapp.ui.activity.GoodsDetailsActivity$4",
                        "android.view.View", "v", "", "void"), 453);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initStaticParts();
    }
}
