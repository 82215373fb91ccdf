// Stand-in for the image picker fork's CoordinatorRecyclerView (com.lzy.imagepicker, not served): the
// picture grid of ImageGrid1Activity. A drag that starts while the grid is at its top is handled
// here instead of by RecyclerView: each move is offered to the listener first (which slides the
// CoordinatorLinearLayout above) and the grid scrolls by what the listener does not take. Taps
// reach the cells as usual.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CoordinatorRecyclerView extends RecyclerView {

    public interface OnCoordinatorListener {
        /** The finger moved by dy pixels (positive: up); true when the layout above took the move. */
        boolean onScroll(int dy);

        /** The finger left the screen after such a drag. */
        void onRelease();
    }

    private OnCoordinatorListener onCoordinatorListener;
    private final int touchSlop;
    private boolean taking;      // this drag is handled here, not by RecyclerView
    private float downY, lastY;

    public CoordinatorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnCoordinatorListener(OnCoordinatorListener listener) {
        onCoordinatorListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (startTaking(e)) return true;
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!taking && !startTaking(e)) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - e.getRawY());
                lastY -= dy;
                // Pulling down scrolls the grid back to its top before the layout above moves.
                if (dy < 0 && canScrollVertically(-1)) scrollBy(0, dy);
                else if (!onCoordinatorListener.onScroll(dy)) scrollBy(0, dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                taking = false;
                onCoordinatorListener.onRelease();
                break;
        }
        return true;
    }

    /** True once a gesture has moved past the touch slop while the grid is at its top. */
    private boolean startTaking(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            taking = false;
            downY = lastY = e.getRawY();
        } else if (!taking && e.getActionMasked() == MotionEvent.ACTION_MOVE && !canScrollVertically(-1)
                && Math.abs(e.getRawY() - downY) > touchSlop) {
            taking = true;
            lastY = e.getRawY();
        }
        return taking;
    }
}
