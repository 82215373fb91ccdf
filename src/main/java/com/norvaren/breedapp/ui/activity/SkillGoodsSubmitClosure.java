/*
 * Lets AspectJ around advice resume the submit click by calling the static
 * SkillGoodsSubmitClickListener.performClick with arguments unpacked from the closure's saved
 * state.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point so the advice can run
 * SkillGoodsSubmitClickListener.performClick when it proceeds.
 */
public class SkillGoodsSubmitClosure extends AroundClosure {
    public SkillGoodsSubmitClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The state order must match the array built by the listener: listener, view, join point.
        SkillGoodsSubmitClickListener.performClick((SkillGoodsSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always null, because performClick returns nothing. The array passed to run is never
        // read.
        return null;
    }
}
