/*
 * Click listener for the exchange option of the after-sale dialog. onClick wraps the click in a
 * join point and an ExchangeClickClosure and passes it to AspectManager's around-click advice.
 * When that closure runs, openExchangePage starts ExchangeGoodsActivity with the stored goods id.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvaren.breedapp.ui.activity.ExchangeGoodsActivity;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ExchangeClickListener implements View.OnClickListener {
    final Context context;
    final int goodsId;

    ExchangeClickListener(Context context, int goodsId) {
        this.context = context;
        this.goodsId = goodsId;
    }

    /**
     * Built once in the static initializer and shared by every instance and every click.
     */
    private static JoinPoint.StaticPart joinPointPart;
    private static void initJoinPoints() {
        Factory factory = new Factory("ChoosingAfterSaleTypeDialogUtils.java", ExchangeClickListener.class);
        joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.utils.ChoosingAfterSaleTypeDialogUtils$2", "android.view.View", "view",  "", "void"),  49);
    }
    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
            AspectManager manager = AspectManager.aspectOf();
            manager.aroundClick(new ExchangeClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves onClick exactly as it was
            // raised.
            throw rethrow(throwable);
        }
    }
    static final void openExchangePage(ExchangeClickListener instance,View view, JoinPoint joinPoint) {
        // The goods id is sent as an int extra under "goods_id", and the receiving activity must
        // read it with that same key.
        instance.context.startActivity(new Intent(instance.context, ExchangeGoodsActivity.class)
                .putExtra("goods_id", instance.goodsId));
    }

    // rethrows the advice's checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
