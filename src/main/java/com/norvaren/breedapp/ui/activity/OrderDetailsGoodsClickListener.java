/*
 * Opens GoodsDetailsActivity for one goods row of an order, with each click routed through
 * AspectManager's aroundClick. onClick builds a join point from the static part set up at class
 * load. It then packs the listener, view and join point into the state array that
 * OrderDetailsGoodsClickClosure unpacks. Navigation happens only when the advice runs that
 * closure.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.norvaren.breedapp.bean.OrderDetailsBean;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

class OrderDetailsGoodsClickListener implements View.OnClickListener {
    /**
     * Raw list whose elements are cast to OrderDetailsBean.InfosBean on click; position picks the
     * row to open.
     */
    final List infos;
    final int position;

    final OrderDetailsActivity activity;

    OrderDetailsGoodsClickListener(OrderDetailsActivity activity, List infos, int position) {
        this.activity = activity;
        this.infos = infos;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            // The order in this array must match the indices the closure reads: listener, then
            // view, then join point.
            Object[] state = {this, view, clickJoinPoint};
            aspect.aroundClick(new OrderDetailsGoodsClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any throwable on unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    static final void openGoodsDetails(OrderDetailsGoodsClickListener listener, View view, JoinPoint joinPoint) {
        // Sends the goods id and image of the row at position as extras. An out-of-range position
        // makes List.get throw on click.
        listener.activity.startActivity(new Intent(listener.activity.activity, GoodsDetailsActivity.class)
                .putExtra("id", ((OrderDetailsBean.InfosBean) listener.infos.get(listener.position)).getGoods_id())
                .putExtra("image", ((OrderDetailsBean.InfosBean) listener.infos.get(listener.position)).getImg()));

    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Runs once when the class loads, so onClickStaticPart is set before any onClick uses it.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("OrderDetailsActivity.java", OrderDetailsGoodsClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.OrderDetailsActivity$2", "android.view.View", "v", "", "void"), 197);
    }

    // Rethrows a checked throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
