/*
 * AspectJ around-closure: the AroundClosure base keeps the Object[] given to the constructor as
 * state, and run() replays the original call through the static
 * IncreaseQuantityListener.increaseQuantity, always returning null.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class IncreaseQuantityClosure extends AroundClosure {
  public IncreaseQuantityClosure(Object[] state) {
    super(state);
  }

  /**
   * Calls IncreaseQuantityListener.increaseQuantity with state[0], state[1] and state[2]; args is
   * not used.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IncreaseQuantityListener.increaseQuantity((IncreaseQuantityListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
