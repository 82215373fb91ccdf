// Stand-in for the image picker fork's MCropImageView (com.lzy.imagepicker, not served): the crop
// area above ImageGrid1Activity's grid. The whole view is the frame; the picture covers it at first,
// can be moved and zoomed, also out until it fits inside, and getCropBitmap fills the blank bands
// with a colour.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class MCropImageView extends CropImageView {

    public MCropImageView(Context context) {
        this(context, null);
    }

    public MCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverFrame = false;
        drawFrame = false;
        setFocusWidth(Integer.MAX_VALUE);
        setFocusHeight(Integer.MAX_VALUE);
    }

    /** The crop area is square: as tall as it is wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * What the view shows, at the view's size, with backgroundColor where the picture does not
     * reach. null while no picture is shown.
     */
    public Bitmap getCropBitmap(int backgroundColor) {
        return cropFrame(getWidth(), getHeight(), false, backgroundColor);
    }
}
