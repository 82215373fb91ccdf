/*
 * Wraps a cart row tap as an AspectJ around-closure: run unpacks listener, view and join point
 * from state and calls ShopCartItemClickListener.handleClick.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartItemClickClosure extends AroundClosure {
    public ShopCartItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ShopCartItemClickListener.handleClick((ShopCartItemClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
