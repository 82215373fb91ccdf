// Stand-in for SmartRefreshLayout 1.x (not served): a ViewGroup around one content view, with a header
// made by the default creator and a footer given in XML or made by the default creator. Pulling the
// content down past the header's height starts a refresh, pulling it up past the footer's height starts a
// load-more, and with auto load-more on, scrolling the content to its end starts one too; autoRefresh()
// and autoLoadMore() start them from code. The finish calls put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    // Screens without a load-more listener turn it off themselves.
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mFooterNoMoreData;
    private final int mTouchSlop;
    private float mTouchY;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Auto load-more: the content was scrolled to its end.
            if (mEnableAutoLoadMore && mRefreshContent.canScrollVertically(-1) && !mRefreshContent.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
            } else {
                mRefreshContent = child;
            }
        }
        // A RefreshHeader given in XML is taken as the content here, and the header always comes
        // from the creator, which must be set before inflation since there is no fallback; the
        // library accepts a header child and has its own default header and footer.
        mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChanged);
    }

    // The content fills the layout; the header and footer take their own height.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), child == mRefreshContent
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, height);
    }

    // The header sits just above the top, the footer just below the bottom.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = child == mRefreshHeader.getView() ? -child.getMeasuredHeight()
                    : child == mRefreshFooter.getView() ? getMeasuredHeight() : 0;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Moves every child to the offset at once, without the library's animation.
     */
    private void moveSpinner(int spinner) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void notifyStateChanged(RefreshState state) {
        mState = state;
        mRefreshHeader.onStateChanged(state);
        mRefreshFooter.onStateChanged(state);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData;
    }

    // A drag starts once the finger has moved past the slop toward an end the content cannot scroll to.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = e.getY();
            return false;
        }
        float dy = e.getY() - mTouchY;
        return mState == RefreshState.None && e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > mTouchSlop
                && (dy > 0 ? !mRefreshContent.canScrollVertically(-1) : canLoadMore() && !mRefreshContent.canScrollVertically(1));
    }

    // The content follows half the finger's travel; letting go past the header's (footer's) height
    // starts a refresh (load-more), short of it puts the content back.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mState != RefreshState.None) return false;
        int spinner = (int) ((e.getY() - mTouchY) / 2);
        if (spinner < 0 && !canLoadMore()) spinner = 0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The state stays None while dragging, so header and footer only ever hear None,
                // Refreshing and Loading; the library also reports its pull and release states.
                moveSpinner(spinner);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (spinner > 0 && spinner >= mRefreshHeader.getView().getHeight()) {
                    startRefresh();
                } else if (spinner < 0 && -spinner >= mRefreshFooter.getView().getHeight()) {
                    startLoadMore();
                } else {
                    moveSpinner(0);
                }
                break;
        }
        return true;
    }

    private void startRefresh() {
        moveSpinner(mRefreshHeader.getView().getHeight());
        notifyStateChanged(RefreshState.Refreshing);
        // Both start methods call their listener with no null check; the library checks for a
        // missing listener first.
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        moveSpinner(-mRefreshFooter.getView().getHeight());
        notifyStateChanged(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
    }

    /** Starts a refresh as if the content had been pulled down: false when one is already running. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    /** Starts a load-more as if the content had been pulled up: false when one cannot start now. */
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !canLoadMore()) return false;
        startLoadMore();
        return true;
    }

    /** Ends a refresh; the app's page callbacks end a load-more with this call alone too. */
    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
            // A refreshed list starts over, so it may have more pages again.
            setNoMoreData(false);
        } else {
            finishLoadMore();
        }
    }

    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
    }

    /** Ends the load-more and stops further ones: the footer shows its "nothing more" text. */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    private void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        mRefreshFooter.setNoMoreData(noMoreData);
    }

    public boolean isNoMoreData() {
        return mFooterNoMoreData;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    public RefreshState getState() {
        return mState;
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
}
