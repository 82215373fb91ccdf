/*
 * Wraps a cart checkbox tap as an AspectJ around-closure: run unpacks listener, view and join
 * point from state and calls handleCheckChanged.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartCheckClosure extends AroundClosure {
    public ShopCartCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ShopCartCheckListener.handleCheckChanged((ShopCartCheckListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
