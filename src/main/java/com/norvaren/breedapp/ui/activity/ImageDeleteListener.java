/*
 * Handles a tap on a photo's delete icon by removing that position from the activity's
 * uploadedImageUrls and rebuilding the grid adapter. onClick does not do this itself. It wraps the
 * listener, the view and a join point built from ajPoint into ImageDeleteClosure and passes that
 * to AspectManager's around-click handling. ajPoint is created once, in the static initializer.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.martin.aspectj_module.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageDeleteListener implements View.OnClickListener{
    final ExchangeGoodsActivity.EvaluateImagesAdapter adapter;
    final int position;
    ImageDeleteListener(ExchangeGoodsActivity.EvaluateImagesAdapter adapter, int position){ this.adapter = adapter;
        this.position = position;}

    @Override
    public void onClick(View v) {
        try {
            AspectManager.aspectOf().aroundClick(new ImageDeleteClosure(new Object[]{this, v, Factory.makeJP(ajPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void removeItemAndRefresh(ImageDeleteListener listener, View view, JoinPoint joinPoint) {
        // Removes by index, so position 1 of ["a","b","c"] leaves ["a","c"]. The list shrinks
        // before the adapter is rebuilt from it.
        listener.adapter.owner.uploadedImageUrls.remove(listener.position);
        listener.adapter.owner.initImageAdapter();

    }

    // Rethrows any throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExchangeGoodsActivity.java", ImageDeleteListener.class);
        ajPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.norvaren.breedapp.ui.activity.ExchangeGoodsActivity$EvaluateImagesAdapter$1", "android.view.View", "v", "", "void"), 268);
    }

}
