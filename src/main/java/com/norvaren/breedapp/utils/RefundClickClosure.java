package com.norvaren.breedapp.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the refund option: when run, it unpacks listener, view and join point
 * from its state and calls RefundClickListener.openRefundPage, returning null.
 */
public class RefundClickClosure extends AroundClosure {
    public RefundClickClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] state = this.state;
        RefundClickListener.openRefundPage((RefundClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
