/*
 * Around-advice closure for the exchange-goods dismiss click.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExchangeGoodsDismissClosure extends AroundClosure {

    public ExchangeGoodsDismissClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are listener, view and join point, in the order
        // ExchangeGoodsDismissListener.onClick packs them; run ignores args and returns null.
        ExchangeGoodsDismissListener.onClickBody((ExchangeGoodsDismissListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
