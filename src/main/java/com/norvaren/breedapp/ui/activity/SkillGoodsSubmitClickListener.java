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
        // The static part is built once, when the class loads, so onClick never sees it null.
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
            // The array order (listener, view, join point) must match the indexes the closure
            // reads back.
            AspectManager.aspectOf().aroundClick(new SkillGoodsSubmitClosure(new Object[]{this,v,Factory.makeJP(joinPointStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice pass through as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static final  void performClick(SkillGoodsSubmitClickListener _this, View v, JoinPoint joinPoint) {
        if (_this.mode == 1) {

        } else if (_this.mode == 2) {
            // Mode 2 opens SubmitOrderActivity with an empty goodsSpecId and the trimmed text of
            // tvDialogCloseBtn as goods_num.
            _this.activity.startActivity(new Intent(_this. activity.activity, SubmitOrderActivity.class).putExtra("act_id", _this.activity.goodsId).putExtra("goodsSpecId", "").putExtra("goods_num",_this. activity. tvDialogCloseBtn.getText().toString().trim()).putExtra("activity", _this.activity.actType).putExtra("tag", "skill"));
        }

        // The dialog closes for every mode, and only after any navigation has started.
        _this.dialog.dismiss();

    }

    // Rethrows whatever the advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
