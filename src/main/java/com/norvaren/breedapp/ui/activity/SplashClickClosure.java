/*
 * Resumes a click held by AspectJ around advice by passing the saved listener, view and join point
 * to SplashClickListener.onClickBody.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * state holds the listener, the view and the join point, in that order. run ignores its own
 * argument.
 */
public class SplashClickClosure extends AroundClosure {
public SplashClickClosure(Object[] objects) {
super(objects);
}

@Override
public Object run(Object[] objects) {
Object[] state = this.state;
SplashClickListener.onClickBody((SplashClickListener) state[0], (View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
// Always null, because onClickBody returns nothing.
return null;
}
}
