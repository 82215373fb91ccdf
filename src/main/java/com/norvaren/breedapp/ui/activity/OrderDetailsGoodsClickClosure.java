/*
 * Wraps the goods-click body so AspectJ around advice can run it. run ignores its arguments, calls
 * openGoodsDetails with the listener, view and join point held in state (in that order) and
 * returns null.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailsGoodsClickClosure extends AroundClosure {
    public OrderDetailsGoodsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderDetailsGoodsClickListener.openGoodsDetails((OrderDetailsGoodsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
