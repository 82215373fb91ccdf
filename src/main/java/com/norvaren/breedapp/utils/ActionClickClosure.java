/*
 * Around-advice closure for an action click: when run, it unpacks its stored state array as
 * listener, view and join point, passes them to ActionClickListener.handleClick and returns null.
 */
package com.norvaren.breedapp.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionClickClosure extends AroundClosure {
    public ActionClickClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] state = this.state;
        ActionClickListener.handleClick((ActionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
