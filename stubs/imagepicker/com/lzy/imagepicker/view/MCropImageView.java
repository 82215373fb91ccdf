// Stand-in for the image picker fork's MCropImageView (com.lzy.imagepicker, not served): the square crop
// area above ImageGrid1Activity's grid. The whole view is the frame, which the picture covers;
// getCropBitmap cuts out what the view shows.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class MCropImageView extends CropImageView {

    public MCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusWidth(Integer.MAX_VALUE);
        setFocusHeight(Integer.MAX_VALUE);
    }

    /** The crop area is square: as tall as it is wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /** What the view shows, at the view's size, on backgroundColor. */
    public Bitmap getCropBitmap(int backgroundColor) {
        return cropFrame(getWidth(), getHeight(), backgroundColor);
    }
}
