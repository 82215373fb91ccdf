/*
 * Draws a filled inner circle, an outline ring and a progress arc, and animates the arc by posting
 * a Runnable on the view's own message queue. start() resets progress and schedules tick. Each
 * tick steps progress by one and redraws, then either reschedules itself or, on reaching 0 or 100,
 * stops and calls the listener. setProgressType must come before start() to choose the direction,
 * and stop() or detaching from the window removes the pending tick.
 */
package com.norvaren.breedapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress bar that runs for timeMillis: COUNT fills it from 0 to 100, COUNT_BACK empties
 * it from 100 to 0. When it gets there, the listener's onCountdownFinished is called with the id
 * given to setProgressListener and the final progress.
 */
public class CountDownProgressBar extends View {

    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    public interface OnCountdownListener {
        void onCountdownFinished(int id, int progress);
    }

    private int outLineColor = Color.LTGRAY;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.RED;
    private int progressLineWidth = 4;
    private long timeMillis = 3000;
    private ProgressType progressType = ProgressType.COUNT;
    private int progress;
    private int listenerId;
    private OnCountdownListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /**
     * Runs on the UI thread via postDelayed. It reads timeMillis afresh on every step, so changing
     * it mid-run changes the pace from the next step on. With COUNT from 0 it takes 100 steps to
     * reach 100.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress += progressType == ProgressType.COUNT ? 1 : -1;
            invalidate();
            // Reaching either bound ends the run: nothing more is posted, and the listener is told
            // once.
            if (progress <= 0 || progress >= 100) {
                if (listener != null) {
                    listener.onCountdownFinished(listenerId, progress);
                }
            } else {
                // Example: timeMillis 3000 gives one step every 30 ms, 3 s in all. Below 100 ms
                // the delay rounds down to 0.
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Moves progress to the starting bound of the new direction, so the bar redraws empty or
        // full at once.
        progress = progressType == ProgressType.COUNT ? 0 : 100;
        invalidate();
    }

    public void setProgressListener(int id, OnCountdownListener listener) {
        this.listenerId = id;
        this.listener = listener;
    }

    /**
     * Starts again from the beginning, one step of progress every timeMillis / 100.
     */
    public void start() {
        // Removing any pending tick first keeps two ticks from running side by side, which would
        // double the speed.
        stop();
        progress = progressType == ProgressType.COUNT ? 0 : 100;
        invalidate();
        postDelayed(tick, timeMillis / 100);
    }

    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the tick here keeps it from firing on a view that is no longer attached.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by half the stroke width because a stroke is centred on its path;
        // without it the ring would spill past the view's edge.
        float radius = size / 2f - progressLineWidth / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(progressColor);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise. For example, progress 25 gives
        // 90 degrees, a quarter ring ending at 3 o'clock.
        canvas.drawArc(arcRect, -90, 360f * progress / 100, false, paint);
    }
}
