/*
 * Holds the listener, view and join point of one reduce click, so the around advice can run the
 * click body later by calling run, which hands them to CartReduceClickListener.applyReduce.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CartReduceClosure extends AroundClosure {

    public CartReduceClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        // State order must match the array built in onClick (listener, view, join point). Args is
        // ignored.
        Object[] state = this.state;
        CartReduceClickListener.applyReduce((CartReduceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
