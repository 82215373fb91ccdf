/*
 * Holds a plus-button click for AspectManager's advice. If the advice proceeds, it calls
 * PlusButtonClickListener.increaseCount with the saved listener, view and join point.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlusClickClosure extends AroundClosure {
    public PlusClickClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        // The run argument is ignored. The three values come from the state given to the
        // constructor, in the listener's order.
        PlusButtonClickListener.increaseCount((PlusButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
