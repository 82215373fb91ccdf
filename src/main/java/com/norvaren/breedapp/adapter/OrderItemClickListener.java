/*
 * Handles a tap on an order row by sending it through AspectManager's aroundClick advice before
 * the row's own work runs. A JoinPoint.StaticPart is built once when the class loads. Each onClick
 * makes a JoinPoint for that call, packs the listener, view and join point into an
 * OrderItemClickClosure, and passes it to aroundClick. If the advice proceeds, the closure calls
 * handleClick, which reports the row's info_id through the adapter's itemClickListener.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import com.norvaren.breedapp.bean.OrderListBean;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderItemClickListener implements View.OnClickListener {
    final MyOrderListAdapter adapter;
    final OrderListBean bean;
    final int position;

    OrderItemClickListener(MyOrderListAdapter adapter, OrderListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    static {
        // Runs when the class loads, so joinPointStatic is already set when onClick first calls
        // makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyOrderListAdapter.java", OrderItemClickListener.class);
        // The signature names onClick of MyOrderListAdapter$1, so the advice sees that method
        // rather than this class.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.MyOrderListAdapter$1", "android.view.View", "v", "", "void"), 137);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            // Any Throwable from the advice or handleClick, including checked ones, is caught
            // below and rethrown unchanged, since onClick cannot declare them.
            aspectManager.aroundClick((new OrderItemClickClosure(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(OrderItemClickListener listener, View view, JoinPoint joinPoint) {
        // position indexes the bean's info list. info_id must parse as an int, and itemClickListener
        // must already be set.
        listener.adapter.itemClickListener.onItemClick(Integer.parseInt(listener.bean.getInfo().get(listener.position).getInfo_id()));
    }

    // Rethrows any throwable from the advice without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shared by all instances and set once in the static initializer; only the per-click JoinPoint
     * differs.
     */
    private static JoinPoint.StaticPart joinPointStatic;
}
