/*
 * Increases the quantity in SkillGoodsDetailsActivity's dialog when clicked, using the same
 * join-point setup as the minus listener. onClick packs this listener, the view and a join point
 * built from the shared static part into a PlusClickClosure for AspectManager.aroundClick. When
 * the advice proceeds, increaseCount compares the shown count with stockLimit.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.norvaren.breedapp.utils.ToastUtils;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Raises the quantity shown in tvDialogQuantity up to the limit in stockLimit. Each click goes
 * through AspectManager's around advice.
 */
class PlusButtonClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and reused for every click's join point.
     */
    private static JoinPoint.StaticPart onClickPart;
    final SkillGoodsDetailsActivity activity;

    static {
        initJoinPoints();
    }

    PlusButtonClickListener(SkillGoodsDetailsActivity skillGoodsDetailsActivity) {
        this.activity = skillGoodsDetailsActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SkillGoodsDetailsActivity.java", PlusButtonClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.SkillGoodsDetailsActivity$2", "android.view.View", "v", "", "void"), 447);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            // PlusClickClosure.run reads this array back by position: listener, then view, then
            // join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundClick(new PlusClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void increaseCount(PlusButtonClickListener plusButtonClickListener, View view, JoinPoint joinPoint) {
        // The text must be an integer or parseInt throws. With stockLimit "5": "3" becomes "4", and
        // "5" only shows a limit toast.
        int count = Integer.parseInt(String.valueOf(plusButtonClickListener.activity.tvDialogQuantity.getText().toString()));
        // stockLimit is parsed on every comparison, so it must also hold an integer or parseInt
        // throws.
        if (count < Integer.parseInt(plusButtonClickListener.activity.stockLimit)) {
            count++;
            plusButtonClickListener.activity.tvDialogQuantity.setText(count + "");
        } else if (count == Integer.parseInt(plusButtonClickListener.activity.stockLimit)) {
            ToastUtils.showToast(plusButtonClickListener.activity.activity, "最多添加" + count + "件");
        }
    }

    // Rethrows the advice's throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
