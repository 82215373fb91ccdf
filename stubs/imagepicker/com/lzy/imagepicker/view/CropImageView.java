// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served): CropImageView,
// a picture behind a fixed focus frame (rectangle or circle) that is moved with one finger and
// zoomed with two; getCropBitmap cuts out what the frame shows.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class CropImageView extends AppCompatImageView {

    /** 裁剪框的形状 */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style style = Style.RECTANGLE;
    private int focusWidth = 250;          //焦点框的宽度, px
    private int focusHeight = 250;         //焦点框的高度, px
    /** false: the picture may be zoomed out below the frame, leaving blank bands (MCropImageView). */
    protected boolean coverFrame = true;
    /** false: no mask and no border are drawn around the frame (MCropImageView). */
    protected boolean drawFrame = true;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private int lastPointerCount;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        fitPicture();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        fitPicture();
    }

    /** Shows bitmap so that it just covers the focus frame, centred on it. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fitPicture();
    }

    /** Shows the picture file at path, decoded at about the screen's width. */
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
        setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    /** Frame of focusWidth x focusHeight (at most the view's size) in the middle of the view. */
    private void updateFocusRect() {
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        focusRect.set(left, top, left + w, top + h);
    }

    private void fitPicture() {
        updateFocusRect();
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

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float px, float py) {
        if (bitmap == null) return;
        float cover = coverScale();
        float min = coverFrame ? cover : Math.min(focusRect.width() / bitmap.getWidth(), focusRect.height() / bitmap.getHeight());
        float max = cover * 4;
        float scale = currentScale();
        float target = Math.max(min, Math.min(max, scale * factor));
        matrix.postScale(target / scale, target / scale, px, py);
        keepInFrame();
    }

    /**
     * Along each axis, a picture at least as large as the frame must cover it; a smaller one
     * (possible only without coverFrame) is centred on it.
     */
    private void keepInFrame() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.width() >= focusRect.width()) {
            if (rect.left > focusRect.left) dx = focusRect.left - rect.left;
            else if (rect.right < focusRect.right) dx = focusRect.right - rect.right;
        } else {
            dx = focusRect.centerX() - rect.centerX();
        }
        if (rect.height() >= focusRect.height()) {
            if (rect.top > focusRect.top) dy = focusRect.top - rect.top;
            else if (rect.bottom < focusRect.bottom) dy = focusRect.bottom - rect.bottom;
        } else {
            dy = focusRect.centerY() - rect.centerY();
        }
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawFrame) return;
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == Style.CIRCLE) {
            path.addOval(focusRect, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawOval(focusRect, borderPaint);
        } else {
            path.addRect(focusRect, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawRect(focusRect, borderPaint);
        }
    }

    /**
     * What the frame shows, scaled to expectWidth x expectHeight. With the CIRCLE style and
     * isSaveRectangle false the corners outside the circle stay transparent. null while no picture
     * is set.
     */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        return cropFrame(expectWidth, expectHeight, style == Style.CIRCLE && !isSaveRectangle, Color.TRANSPARENT);
    }

    /** Draws the part of the picture inside the frame onto a new outWidth x outHeight bitmap. */
    protected Bitmap cropFrame(int outWidth, int outHeight, boolean circle, int backgroundColor) {
        if (bitmap == null || focusRect.isEmpty()) return null;
        Matrix cropMatrix = new Matrix(matrix);
        cropMatrix.postTranslate(-focusRect.left, -focusRect.top);
        cropMatrix.postScale(outWidth / focusRect.width(), outHeight / focusRect.height());
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (circle) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(cropMatrix);
            paint.setShader(shader);
            canvas.drawOval(new RectF(0, 0, outWidth, outHeight), paint);
        } else {
            canvas.drawColor(backgroundColor);
            canvas.drawBitmap(bitmap, cropMatrix, paint);
        }
        return out;
    }
}
