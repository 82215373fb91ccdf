/*
 * Around-advice closure that starts MyOrderListActivity's order screen when the advice proceeds.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyOrderListStartClosure extends AroundClosure {

    public MyOrderListStartClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int in boxed form, so Conversions.intValue unboxes it; slots 0 and 2
        // hold the Context and the join point.
        MyOrderListActivity.startMyOrderBody((Context) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
