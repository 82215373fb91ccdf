/*
 * Sends a tap on a cart row's reduce control through AspectManager's around-click advice before
 * the reduce callback runs. The static initializer builds one shared description of the click
 * once. Each onClick makes a join point, packs the listener, the view and that join point into a
 * CartReduceClosure, and passes it to aroundClick. When the advice proceeds, the closure calls
 * applyReduce. applyReduce reports the stored position, the holder's editGoodsNum and the checkbox
 * state to the adapter's itemActionCallback.onItemReduce.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartReduceClickListener implements View.OnClickListener {
    /**
     * Its itemActionCallback gets the reduce event; it is read on each click, so a callback
     * swapped later is still used.
     */
    final ShopCartListAdapter adapter;
    final int position;
    /**
     * Gives applyReduce the quantity field and the checkbox of the row this listener was bound to.
     */
    final ShopCartListAdapter.ViewHolder holder;
    /**
     * Static initializers run in textual order, so this null is assigned first and initFactory
     * then replaces it before any instance exists.
     */
    private static JoinPoint.StaticPart joinPointStatic = null;
    static {
        initFactory();
    }
    CartReduceClickListener(ShopCartListAdapter adapter, int position, ShopCartListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Built once when the class loads and shared by every click. Only the join point is made anew
     * per click.
     */
    private static void initFactory() {
        Factory factory = new Factory("ShopCartListAdapter.java", CartReduceClickListener.class);
        // The signature names onClick(View v) returning void on ShopCartListAdapter$4; the advice
        // sees this name, not CartReduceClickListener.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.ShopCartListAdapter$4", "android.view.View", "v", "", "void"), 114);
    }

    // The click body runs through the aspect's around advice via the closure.
    @Override // android.view.View$OnClickListener
    public void onClick(View view) {
        try{
            // Each click gets a new join point, with this listener as both this and target and the
            // clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            // Whether the reduce callback fires depends on the advice, which runs the body by
            // proceeding this closure.
            aspect.aroundClick(new CartReduceClosure(new Object[]{
                    this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable throwable){
            // Because rethrow is typed to throw unchecked here, the throwable leaves unchanged and
            // onClick needs no throws clause.
            throw rethrow(throwable);
        }
    }

    static final void applyReduce(CartReduceClickListener listener, View v, JoinPoint joinPoint) {
        // The position is fixed when the listener is built. The checked state is read when the
        // click is handled.
        listener.adapter.itemActionCallback.onItemReduce(listener.position, listener.holder.editGoodsNum, listener.holder.ckGoodsSelect.isChecked());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Checked throwables leave unwrapped. The return type only lets callers write throw, and
        // nothing is ever returned.
        throw (T) th;
    }
}
