// Stand-in for the image picker fork's CoordinatorLinearLayout (com.lzy.imagepicker, not served): a
// vertical LinearLayout whose first child (the crop area) slides up out of sight as the grid below
// is pulled up, and back down again; moved by ImageGrid1Activity's CoordinatorRecyclerView.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CoordinatorLinearLayout extends LinearLayout {

    public interface OnScrollListener {
        /** scrollY runs from 0 (first child fully shown) to maxScrollY (first child hidden). */
        void onScroll(int scrollY, int maxScrollY);
    }

    private OnScrollListener onScrollListener;

    public CoordinatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /**
     * The last child (the grid) is made as tall as the layout less the children between the
     * first and the last, so that it fills the layout once the first child has slid away.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int height = getMeasuredHeight();
        for (int i = 1; i < count - 1; i++) {
            height -= getChildAt(i).getMeasuredHeight();
        }
        View last = getChildAt(count - 1);
        last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** How far the layout can slide up: the height of its first child. */
    private int getMaxScrollY() {
        return getChildAt(0).getHeight();
    }

    /** Slides by dy pixels (positive: up) within 0..getMaxScrollY(); true when it moved. */
    public boolean moveBy(int dy) {
        int y = Math.max(0, Math.min(getMaxScrollY(), getScrollY() + dy));
        if (y == getScrollY()) return false;
        scrollTo(0, y);
        return true;
    }

    /** Shows the first child fully. */
    public void expand() {
        scrollTo(0, 0);
    }

    /** After a drag: settles on whichever end is nearer. */
    public void settle() {
        scrollTo(0, getScrollY() < getMaxScrollY() / 2 ? 0 : getMaxScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        onScrollListener.onScroll(t, getMaxScrollY());
    }
}
