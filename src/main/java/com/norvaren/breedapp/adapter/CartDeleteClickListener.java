/*
 * Handles a click on a cart row's delete control by telling the adapter's item action callback to
 * remove that row's position, but sends the work through AspectManager's around-click advice.
 * onClick wraps the listener, the clicked view and a join point in a CartDeleteClosure.
 * applyDelete runs when the advice proceeds into that closure. The static join point part is built
 * once, when the class loads, and is reused by every click.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartDeleteClickListener implements View.OnClickListener {
    final ShopCartListAdapter adapter;
    /**
     * Row index captured when the listener is created; it stays fixed even if the list shifts
     * later.
     */
    final int position;
    private static JoinPoint.StaticPart joinPointStatic = null;
    static {
        initFactory();
    }
    CartDeleteClickListener(ShopCartListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static void initFactory() {
        Factory factory = new Factory("ShopCartListAdapter.java", CartDeleteClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.ShopCartListAdapter$5", "android.view.View", "v", "", "void"), 121);
    }

    // The click body runs through the aspect's around advice via the closure.
    @Override // android.view.View$OnClickListener
    public void onClick(View view) {
        try{
            // Each click gets a new join point that has this listener as both this and target, and
            // the clicked view as its one argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            aspect.aroundClick(new CartDeleteClosure(new Object[]{
                    this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable throwable){
            // Checked throwables from the advice pass through unchanged, because onClick cannot
            // declare them.
            throw rethrow(throwable);
        }
    }

    static final void applyDelete(CartDeleteClickListener listener, View v, JoinPoint joinPoint) {
        listener.adapter.itemActionCallback.onItemRemoved(listener.position);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
