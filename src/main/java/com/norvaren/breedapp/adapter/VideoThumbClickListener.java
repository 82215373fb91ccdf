/*
 * Sends a tap on a video row's thumbnail through AspectManager's around-click advice before the
 * item callback runs. The static initializer builds one shared description of the click. Each
 * onClick makes a join point and packs the listener, the view and that join point into a
 * VideoThumbClosure for aroundClick. If the advice proceeds, applyThumbClick reads the holder's
 * current adapter position and passes it to VedioListAdapter's callback.onItemClick.
 */
package com.norvaren.breedapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoThumbClickListener implements View.OnClickListener {
    /**
     * Its callback field is read on each click, not captured at construction.
     */
    final VedioListAdapter adapter;
    /**
     * Kept instead of a stored index, so each click asks this holder for its current position.
     */
    final BaseViewHolder holder;
    /**
     * Static initializers run in textual order, so this null is assigned first and initFactory
     * then replaces it before any instance exists.
     */
    private static JoinPoint.StaticPart joinPointStatic = null;
    static {
        initFactory();
    }
    VideoThumbClickListener(VedioListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Built once when the class loads and shared by every click.
     */
    private static void initFactory() {
        Factory factory = new Factory("VedioListAdapter.java", VideoThumbClickListener.class);
        // The signature names onClick(View v) returning void on VedioListAdapter$2; the advice
        // sees this name, not VideoThumbClickListener.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.adapter.VedioListAdapter$2", "android.view.View", "v", "", "void"), 63);
    }

    // The click body runs through the aspect's around advice via the closure.
    @Override // android.view.View$OnClickListener
    public void onClick(View view) {
        try{
            // Each click gets a new join point, with this listener as both this and target and the
            // clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            // Whether the callback fires depends on the advice, which runs the body by proceeding
            // this closure.
            aspect.aroundClick(new VideoThumbClosure(new Object[]{
                    this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable throwable){
            // Because rethrow is typed to throw unchecked here, the throwable leaves unchanged and
            // onClick needs no throws clause.
            throw rethrow(throwable);
        }
    }
    static final void applyThumbClick(VideoThumbClickListener listener, View v, JoinPoint joinPoint) {
        // This makes the same onItemClick call as the start button listener. The position is read at click
        // time and can be -1.
        listener.adapter.callback.onItemClick(listener.holder.getAdapterPosition());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Checked throwables leave unwrapped, and nothing is ever returned.
        throw (T) th;
    }
}
