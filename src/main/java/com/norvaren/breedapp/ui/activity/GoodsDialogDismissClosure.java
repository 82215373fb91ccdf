/*
 * Lets AspectJ around advice resume the dismiss logic: run() casts the three stored objects back
 * and calls the static GoodsDialogDismissListener.dismissDialog, so a different order or type in
 * state throws ClassCastException.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Invoked when the click advice proceeds. state holds the listener, the view and the join point,
 * in that order.
 */
public class GoodsDialogDismissClosure extends AroundClosure {
    public GoodsDialogDismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodsDialogDismissListener.dismissDialog((GoodsDialogDismissListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
