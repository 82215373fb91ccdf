/*
 * Decreases the quantity in SkillGoodsDetailsActivity's dialog when clicked, routing the click
 * through AspectManager's aroundClick advice first. onClick builds an AspectJ join point from a
 * static part that the static block creates once. It packs this listener, the view and the join
 * point into a MinusClickClosure. If the advice proceeds, the closure calls back into
 * decreaseCount.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lowers the quantity shown in tvDialogQuantity, never below 1.
 */
class MinusButtonClickListener implements View.OnClickListener {
    /**
     * Created once per class in the static initializer and shared by every instance's join points.
     */
    private static JoinPoint.StaticPart onClickPart;
    final SkillGoodsDetailsActivity activity;

    static {
        initJoinPoints();
    }

    MinusButtonClickListener(SkillGoodsDetailsActivity skillGoodsDetailsActivity) {
        this.activity = skillGoodsDetailsActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SkillGoodsDetailsActivity.java", MinusButtonClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.SkillGoodsDetailsActivity$3", "android.view.View", "v", "", "void"), 462);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            // MinusClickClosure.run reads this array back by position (listener, view, join
            // point), so both must change together.
            Object[] state = {this, view, joinPoint};
            // If the advice does not proceed, decreaseCount never runs and the quantity stays as
            // it was.
            aspect.aroundClick(new MinusClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void decreaseCount(MinusButtonClickListener minusButtonClickListener, View view, JoinPoint joinPoint) {
        // Throws NumberFormatException if the text is not an integer. With "2" the text becomes
        // "1". With "1" nothing changes, so the quantity never drops below 1.
        int count = Integer.parseInt(String.valueOf(minusButtonClickListener.activity.tvDialogQuantity.getText().toString()));
        if (count >= 2) {
            count--;
            minusButtonClickListener.activity.tvDialogQuantity.setText(count + "");
        }
    }

    // Rethrows the advice's throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
