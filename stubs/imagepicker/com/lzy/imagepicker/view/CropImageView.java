// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): CropImageView,
// a picture behind a fixed rectangular focus frame (the outside dimmed) that is moved with one finger
// and zoomed with two, always covering the frame; getCropBitmap cuts out what the frame shows.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class CropImageView extends AppCompatImageView {

    /** 裁剪框的形状: the project only asks for the rectangle. */
    public enum Style {
        /**
         * Only RECTANGLE exists here, unlike ImagePicker's CropImageView, which also offers
         * CIRCLE.
         */
        RECTANGLE
    }

    private int focusWidth;                //焦点框的宽度, px
    private int focusHeight;               //焦点框的高度, px
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private int lastPointerCount;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** Set before the picture. */
    public void setFocusWidth(int width) {
        focusWidth = width;
    }

    /** Set before the picture. */
    public void setFocusHeight(int height) {
        focusHeight = height;
    }

    /**
     * Shows the picture file at path, decoded at about the screen's width (camera pictures are much
     * larger), so that it just covers the focus frame, centred on it.
     */
    public void setImagePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= target && options.outHeight / (sampleSize * 2) >= target) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, options);
        setImageBitmap(bitmap);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    // The frame, focusWidth x focusHeight (at most the view's size) in the middle of the view, and
    // the picture scaled to just cover it. Waits for both the picture and the view's size.
    private void fitPicture() {
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        focusRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        if (bitmap == null || focusRect.isEmpty()) return;
        float scale = coverScale();
        matrix.setScale(scale, scale);
        matrix.postTranslate(focusRect.centerX() - bitmap.getWidth() * scale / 2, focusRect.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    /** Smallest scale at which the picture covers the whole frame. */
    private float coverScale() {
        return Math.max(focusRect.width() / bitmap.getWidth(), focusRect.height() / bitmap.getHeight());
    }

    // Between covering the frame and four times that.
    private void zoom(float factor, float px, float py) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float target = Math.max(coverScale(), Math.min(coverScale() * 4, scale * factor));
        matrix.postScale(target / scale, target / scale, px, py);
        keepInFrame();
    }

    /** Moves the picture back so that it covers the frame. */
    private void keepInFrame() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.left > focusRect.left) dx = focusRect.left - rect.left;
        else if (rect.right < focusRect.right) dx = focusRect.right - rect.right;
        if (rect.top > focusRect.top) dy = focusRect.top - rect.top;
        else if (rect.bottom < focusRect.bottom) dy = focusRect.bottom - rect.bottom;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pointerCount == 1 && lastPointerCount == 1
                && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInFrame();
        }
        lastX = event.getX();
        lastY = event.getY();
        lastPointerCount = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? pointerCount - 1 : pointerCount;
        return true;
    }

    // Dims what lies outside the frame.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(focusRect, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
    }

    /** What the frame shows, scaled to expectWidth x expectHeight. */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight) {
        return cropFrame(expectWidth, expectHeight, Color.BLACK);
    }

    /** Draws the part of the picture inside the frame onto a new outWidth x outHeight bitmap. */
    protected Bitmap cropFrame(int outWidth, int outHeight, int backgroundColor) {
        Matrix cropMatrix = new Matrix(matrix);
        cropMatrix.postTranslate(-focusRect.left, -focusRect.top);
        cropMatrix.postScale(outWidth / focusRect.width(), outHeight / focusRect.height());
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(bitmap, cropMatrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
