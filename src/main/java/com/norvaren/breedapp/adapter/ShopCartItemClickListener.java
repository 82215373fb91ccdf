/*
 * Handles a tap on a whole cart row by sending it through AspectManager.aroundClick. The static
 * part is built once when the class loads. Each click builds a JoinPoint, packs the listener, view
 * and join point into a ShopCartItemClickClosure, and passes it to the advice. If the advice
 * proceeds, handleClick reports the stored row position to the adapter's itemClickCallback.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopCartItemClickListener implements View.OnClickListener {
    final ShopCartListAdapter adapter;
    final int position;

    ShopCartItemClickListener(ShopCartListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        // Runs when the class loads, so joinPointStatic is set before any onClick reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShopCartListAdapter.java", ShopCartItemClickListener.class);
        // The signature names onClick of ShopCartListAdapter$1, so the advice sees that method for
        // row taps.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.ShopCartListAdapter$1", "android.view.View", "v", "", "void"), 91);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            // Anything thrown by the advice or handleClick is caught and rethrown as is, without
            // wrapping.
            aspectManager.aroundClick((new ShopCartItemClickClosure(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(ShopCartItemClickListener listener, View view, JoinPoint joinPoint) {
        // Reports the row position through itemClickCallback. It must be set, or this throws a
        // NullPointerException.
        listener.adapter.itemClickCallback.onItemClick(listener.position);
    }

    // Rethrows any throwable from the advice without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once and shared by all instances; each click adds only its own JoinPoint.
     */
    private static JoinPoint.StaticPart joinPointStatic;
}
