// Stand-in for SmartRefreshLayout 1.x (not served): the classic footer, an arrow and a line of text that
// follow the layout's state, or the "nothing more" text once the list has no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ImageView mArrowView;
    private final TextView mTitleText;
    private String mTextNothing = "没有更多数据了";
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * XML attributes only reach LinearLayout here; the library's footer also reads its own text
     * and drawable attributes from them.
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        mArrowView = new ImageView(context);
        mArrowView.setImageResource(android.R.drawable.arrow_up_float);
        addView(mArrowView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        addView(mTitleText, textParams);
        onStateChanged(RefreshState.None);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Size of the arrow, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) mArrowView.getLayoutParams();
        params.width = params.height = dp(size);
        mArrowView.setLayoutParams(params);
        return this;
    }

    /** The text shown once there is no more data (HomeFragment sets it before any load). */
    public ClassicsFooter setmTextNothing(String textNothing) {
        mTextNothing = textNothing;
        return this;
    }

    public CharSequence getTitleText() {
        return mTitleText.getText();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? mTextNothing : "上拉加载更多");
        mArrowView.setVisibility(noMoreData ? GONE : VISIBLE);
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        if (mNoMoreData) return;
        // Only Loading changes the view and no spinner is shown, unlike the library's footer,
        // which also has release and finish texts.
        boolean loading = newState == RefreshState.Loading;
        mTitleText.setText(loading ? "正在加载..." : "上拉加载更多");
        mArrowView.setVisibility(loading ? GONE : VISIBLE);
    }
}
