/*
 * Closure that AspectJ advice calls to go on with the original click handling; run() ignores its
 * args, casts the saved objects back and always returns null, so a wrong type in state throws
 * ClassCastException.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeding calls ImageDeleteListener.removeItemAndRefresh with the listener, view and join point
 * stored at state 0 to 2.
 */
public class ImageDeleteClosure extends AroundClosure {

    public ImageDeleteClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageDeleteListener.removeItemAndRefresh((ImageDeleteListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
