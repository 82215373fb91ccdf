/*
 * Handles a tap on a cart row's checkbox by sending it through AspectManager.aroundClick before
 * any state changes. The static part is built once when the class loads. Each click makes a
 * JoinPoint, packs the listener, view and join point into a ShopCartCheckClosure, and passes it to
 * the advice. When the closure runs, handleCheckChanged copies the checkbox's new state into the
 * bean and the holder's checkbox. It then reports the position and that state through the
 * adapter's checkCallback.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.norvaren.breedapp.bean.ShopCartListBean;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopCartCheckListener implements View.OnClickListener {
    final ShopCartListAdapter adapter;
    final ShopCartListBean bean;
    final ShopCartListAdapter.ViewHolder holder;
    final int position;

    ShopCartCheckListener(ShopCartListAdapter adapter, ShopCartListBean bean, ShopCartListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.position = position;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShopCartListAdapter.java", ShopCartCheckListener.class);
        // The signature names onClick of ShopCartListAdapter$2, which is what the advice sees for
        // this tap.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.ShopCartListAdapter$2", "android.view.View", "v", "", "void"), 99);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            // Throwables from the advice or handleCheckChanged are rethrown unchanged, checked or
            // not.
            aspectManager.aroundClick((new ShopCartCheckClosure(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleCheckChanged(ShopCartCheckListener listener, View view, JoinPoint joinPoint) {
        // The view must be a CheckBox, and its isChecked already holds the state after the tap.
        // The bean is updated first, so it holds the new value before checkCallback is called.
        listener.bean.setChoosed(((CheckBox)view).isChecked());
        listener.holder.ckGoodsSelect.setChecked(((CheckBox)view).isChecked());
        // checkCallback must already be set through setCheckCallback, or this line throws
        // NullPointerException after the bean and checkbox have changed.
        listener.adapter.checkCallback.onCheckChanged(listener.position, ((CheckBox)view).isChecked());
    }

    // Rethrows any throwable from the advice without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in the static initializer and shared by every listener instance.
     */
    private static JoinPoint.StaticPart joinPointStatic;
}
