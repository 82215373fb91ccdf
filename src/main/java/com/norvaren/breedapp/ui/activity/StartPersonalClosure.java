/*
 * Closure that CheckLoginAspect proceeds through. run unpacks the context, the unboxed tag and the
 * join point from state, in the order startPersonal stored them, and calls startPersonalImpl.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartPersonalClosure extends AroundClosure {
    public StartPersonalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        int tag = Conversions.intValue(state[1]);
        PersonalInformationActivity.startPersonalImpl(context, tag, (JoinPoint) state[2]);
        return null;
    }
}
