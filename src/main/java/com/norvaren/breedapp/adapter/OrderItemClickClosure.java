/*
 * Wraps an order row's click as an AspectJ around-closure: run unpacks the listener, view and join
 * point from state and calls OrderItemClickListener.handleClick.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderItemClickClosure extends AroundClosure {
    public OrderItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        OrderItemClickListener.handleClick((OrderItemClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
