/*
 * AspectJ closure that, when around advice proceeds, calls
 * GoodsDetailsOptionListener.performAction with the listener, view and join point stored in state;
 * args is ignored and null returned.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailsOptionClosure extends AroundClosure {
    public GoodsDetailsOptionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GoodsDetailsOptionListener.performAction((GoodsDetailsOptionListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
