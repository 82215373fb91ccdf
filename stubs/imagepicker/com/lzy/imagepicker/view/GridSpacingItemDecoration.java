// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// GridSpacingItemDecoration, equal gaps between the cells of a GridLayoutManager (none around the
// outside: the project passes includeEdge false).
package com.lzy.imagepicker.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    /** spacing in pixels. */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        // includeEdge is ignored, unlike ImagePicker's decoration, which with true also spaces the
        // grid's outer edges.
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing; // item top
        }
    }
}
