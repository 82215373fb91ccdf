/*
 * Holds the listener, view and join point of one add click, so the around advice can run the click
 * body later by calling run, which hands them to CartAddClickListener.applyAdd.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CartAddClosure extends AroundClosure {

    public CartAddClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        // State order must match the array built in onClick (listener, view, join point). Args is
        // ignored.
        Object[] state = this.state;
        CartAddClickListener.applyAdd((CartAddClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
