package com.norvaren.breedapp.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for a dialog click: when run, it unpacks listener, view and join point
 * from its stored state and calls DialogClickListener.handleClick, returning null.
 */
public class DialogClickClosure extends AroundClosure {
    public DialogClickClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] state = this.state;
        DialogClickListener.handleClick((DialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
