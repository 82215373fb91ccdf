/*
 * Holds the listener, view and join point of one start-button click, so the around advice can
 * later run the click body through run, which hands them to
 * VideoStartClickListener.applyStartClick.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoStartClickClosure extends AroundClosure {

    public VideoStartClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        // State order must match the array built in onClick (listener, view, join point). Args is
        // ignored, and null is returned.
        Object[] state = this.state;
        VideoStartClickListener.applyStartClick((VideoStartClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
