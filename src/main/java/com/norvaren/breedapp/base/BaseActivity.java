/*
 * Builds every screen in one fixed order inside onCreate. It sets the shared activity_base frame,
 * finds the title-bar views, inflates the subclass layout into fl_base_content, styles the status
 * bar, wires the back arrow and right text, binds ButterKnife, and only then hands control to the
 * subclass hooks. The subclass layout has to be in place before binding, or ButterKnife finds none
 * of its views. The title-bar getters and setters below work on the same views afterwards.
 * showLoading and hideLoading share one ProgressDialog, made on first use.
 */
package com.norvaren.breedapp.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.utils.StatusBarUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: a fake status bar and a title bar (back arrow, title, right text)
 * above the subclass layout getLayoutId(). After the views are bound, initView() and then
 * initData(savedInstanceState) run.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    /**
     * Set to this just before initView, so code running earlier in onCreate, such as getLayoutId,
     * sees null here.
     */
    public BaseActivity activity;
    /** The title bar. */
    protected View rl_head;
    private TextView tvBar;
    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    /**
     * Null until the first showLoading; hideLoading and onDestroy both cope with that.
     */
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        tvBar = findViewById(R.id.tv_base_bar);
        rl_head = findViewById(R.id.rl_head);
        ivLeft = findViewById(R.id.iv_base_left);
        tvLeft = findViewById(R.id.tv_base_left);
        tvTitle = findViewById(R.id.tv_base_title);
        tvRight = findViewById(R.id.tv_base_right);
        // With attachToRoot true, the views go straight into fl_base_content, so the returned view
        // is not kept.
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.fl_base_content), true);
        // The status bar turns transparent with dark icons, and tvBar takes its height.
        StatusBarUtils.setStatusBarTitleView(this, tvBar);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this activity; no result is set.
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightTextClick(v);
            }
        });
        // Runs after the subclass layout is attached, so bindings can reach its views; a subclass
        // that binds earlier would get nulls.
        unbinder = ButterKnife.bind(this);
        activity = this;
        // Both hooks run after binding, so subclasses can use bound fields in them.
        initView();
        initData(savedInstanceState);
    }

    /**
     * 布局资源id
     */
    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Called when the right title text is tapped.
     */
    public void rightTextClick(View view) {
    }

    public View getTitleBar() {
        return rl_head;
    }

    public void setTitleText(String title) {
        // Like the other title-bar setters, this works only after onCreate has found the views;
        // called earlier, tvTitle is null and it throws.
        tvTitle.setText(title);
    }

    public ImageView getLeftImageView() {
        return ivLeft;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * Shows or hides the view standing in for the status bar.
     */
    public void setBarVisibility(int visibility) {
        tvBar.setVisibility(visibility);
    }

    public void setLeftTextVisibility(int visibility) {
        tvLeft.setVisibility(visibility);
    }

    public void setTitleBarElevation(int elevation) {
        // ViewCompat takes the value in pixels, so 4 means 4 px, not 4 dp; density conversion is
        // up to the caller.
        ViewCompat.setElevation(rl_head, elevation);
    }

    public void openPage(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openPage(Class<?> cls, Bundle bundle) {
        // putExtras copies the bundle's entries into the new Intent, so later changes to the
        // bundle do not reach the started screen.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            // Made once and reused, so repeated showLoading calls reopen the same dialog instead
            // of stacking new ones.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // The dialog is not shown once finish has begun.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading that comes before any showLoading; isShowing stops
        // dismiss when the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first, so it does not stay attached to a window that is going away.
        hideLoading();
        // Bound views are null from here on; callbacks that arrive later check for that.
        unbinder.unbind();
        super.onDestroy();
    }
}
