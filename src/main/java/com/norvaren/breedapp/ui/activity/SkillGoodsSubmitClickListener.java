/*
 * Handles a click in a goods dialog of SkillGoodsDetailsActivity. The join point's static
 * description is made once, and each click builds a fresh join point with this listener as this
 * and target and the view as its argument. performClick reads the mode fixed at construction,
 * opens SubmitOrderActivity for the activity's goods when the mode is 2, and then dismisses the
 * dialog.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Submit listener for the goods dialog. Each click is routed through AspectManager's around
 * advice, which reaches performClick through SkillGoodsSubmitClosure.
 */
class SkillGoodsSubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SkillGoodsDetailsActivity activity;
    final int mode;
    final Dialog dialog;
    static {
        // Static, so the description exists before any instance's first click uses
        // joinPointStaticPart.
        initJoinPoints();
    }
        SkillGoodsSubmitClickListener(SkillGoodsDetailsActivity activity, int mode, Dialog dialog) {
        super();
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SkillGoodsDetailsActivity.java", SkillGoodsSubmitClickListener.class);
        joinPointStaticPart = factory.makeSJP( "method-execution",  factory.makeMethodSig( "1", "onClick", "com.norvaren.breedapp.ui.activity.SkillGoodsDetailsActivity$4", "android.view.View", "v", "", "void"), 482);

    }

    @Override
    public void onClick(View v) {
        try {
            // SkillGoodsSubmitClosure reads listener, view and join point back by position, so
            // their order here is fixed.
            AspectManager.aspectOf().aroundClick(new SkillGoodsSubmitClosure(new Object[]{this,v,Factory.makeJP(joinPointStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves onClick unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    static final  void performClick(SkillGoodsSubmitClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.mode == 1) {

        } else if (listener.mode == 2) {
            // Mode 2 opens SubmitOrderActivity with an empty goodsSpecId and the trimmed text of
            // tvDialogQuantity as goods_num.
            listener.activity.startActivity(new Intent(listener.activity.activity, SubmitOrderActivity.class).putExtra("act_id", listener.activity.goodsId).putExtra("goodsSpecId", "").putExtra("goods_num",listener.activity.tvDialogQuantity.getText().toString().trim()).putExtra("activity", listener.activity.actType).putExtra("tag", "skill"));
        }

        // Reached for every mode value, including ones other than 1 and 2, so the dialog closes
        // after any click that gets to performClick without an exception.
        listener.dialog.dismiss();

    }

    // Rethrows whatever the advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
