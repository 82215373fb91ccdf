/*
 * Dismisses the stored dialog when this listener's view is clicked, with each click first passed
 * to AspectManager's aroundClick advice. The join point's static description is built once.
 * onClick packs the listener, the view and a per-click join point into a SkillGoodsDismissClosure
 * for the advice. performClick does the dismissal itself.
 */
package com.norvaren.breedapp.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SkillGoodsDismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final SkillGoodsDetailsActivity activity;
    final Dialog dialog;
    static {
        // Runs before any instance exists, so joinPointStaticPart is set before the first onClick
        // builds a join point from it.
        initJoinPoints();
    }
        SkillGoodsDismissClickListener(SkillGoodsDetailsActivity activity, Dialog dialog) {
            super();
        this.activity = activity;
        this.dialog = dialog;
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("SkillGoodsDetailsActivity.java", SkillGoodsDismissClickListener.class);
        joinPointStaticPart = factory.makeSJP( "method-execution",  factory.makeMethodSig( "1", "onClick", "com.norvaren.breedapp.ui.activity.SkillGoodsDetailsActivity$5", "android.view.View", "v", "", "void"), 526);

    }

    @Override
    public void onClick(View v) {
        try {
            // SkillGoodsDismissClosure unpacks state by index, so this array's order must stay as it
            // is.
            AspectManager.aspectOf().aroundClick(new SkillGoodsDismissClosure(new Object[]{this,v,Factory.makeJP(joinPointStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final  void performClick(SkillGoodsDismissClickListener listener, View v, JoinPoint joinPoint) {
        // The view and join point are not consulted; only the dialog given at construction is
        // used.
        listener.dialog.dismiss();
    }

    // Rethrows whatever the advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves unchanged and
        // unwrapped. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
