/*
 * Brings AspectJ around advice back into the dismiss click by unpacking the saved state array into
 * the three typed arguments of SkillGoodsDismissClickListener.performClick.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The around advice calls this to run the dismiss body. state holds listener, view and join point,
 * in that order.
 */
public class SkillGoodsDismissClosure extends AroundClosure {
    public SkillGoodsDismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored. If the state array is in the wrong order, the casts
        // here throw ClassCastException.
        SkillGoodsDismissClickListener.performClick(( SkillGoodsDismissClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
