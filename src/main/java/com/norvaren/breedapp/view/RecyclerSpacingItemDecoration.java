/*
 * Reserves space after each item in getItemOffsets and paints that space in onDraw. Both use
 * hasDivider, so the reserved space and the drawn lines always match. The span count comes from a
 * GridLayoutManager, or is 1 for any other layout manager. The line is drawn past the child's
 * layout margins, so it sits in the gap the offsets create.
 */
package com.norvaren.breedapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider of dividerPx in color after each item: below it for VERTICAL (1), to its right for
 * HORIZONTAL (0). The margins shorten the drawn line at its two ends. Without includeEdge, the
 * last row (VERTICAL) or last column (HORIZONTAL) gets none.
 */
public class RecyclerSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerPx;
    private final int marginLeft;
    private final int marginRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean includeEdge = true;

    public RecyclerSpacingItemDecoration(Context context, int orientation, int dividerPx, int marginLeft, int marginRight, int color) {
        this.orientation = orientation;
        this.dividerPx = dividerPx;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        paint.setColor(color);
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    /**
     * With includeEdge every item gets a divider. Otherwise VERTICAL drops the last row and
     * HORIZONTAL follows the span rule at the end.
     */
    private boolean hasDivider(RecyclerView parent, int position, int count) {
        if (includeEdge) {
            return true;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Example for VERTICAL with count 7 and spanCount 3: (7 - 1) % 3 + 1 = 1, so only position
        // 6 goes without. With count 6 the result is 3, so positions 3 to 5 go without.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Items of the last row: the last (count - 1) % spanCount + 1 positions.
            return position < count - ((count - 1) % spanCount + 1);
        }
        // With one span every position but the last gets a divider; for example, count 5 gives
        // positions 0 to 3. With spanCount 3, positions 2, 5, 8 and so on get none.
        return spanCount == 1 ? position < count - 1 : position % spanCount != spanCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no space. state.getItemCount() is the count the
        // current layout works with, so the last row follows adds and removals.
        if (position == RecyclerView.NO_POSITION || !hasDivider(parent, position, state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerPx);
        } else {
            outRect.set(0, 0, dividerPx, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasDivider(parent, position, state.getItemCount())) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin, inside the dividerPx reserved
                // by getItemOffsets, and is shortened at its ends by marginLeft and marginRight.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft() + marginLeft, top, child.getRight() - marginRight, top + dividerPx, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // For HORIZONTAL, marginLeft shortens the top end of the vertical line and
                // marginRight its bottom end.
                c.drawRect(left, child.getTop() + marginLeft, left + dividerPx, child.getBottom() - marginRight, paint);
            }
        }
    }
}
