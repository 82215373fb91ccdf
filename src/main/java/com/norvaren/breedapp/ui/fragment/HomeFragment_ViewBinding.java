/*
 * Connects HomeFragment's view fields to the inflated layout, wires click listeners onto the two
 * entry images, and undoes all of this in unbind(). The constructor looks up each id in source and
 * assigns the typed view straight into the fragment's package-visible fields. The Utils lookups
 * throw if an id is missing or has the wrong type. The two clickable views are kept in their own
 * fields so that unbind() can still remove their listeners after the fragment's fields have been
 * nulled.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * unbind() sets target to null, which is how a second unbind() call is detected.
     */
    private HomeFragment target;

    /**
     * Kept only so that unbind() can clear this view's click listener.
     */
    private View msImageView;

    private View groupImageView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The id is looked up once as a plain View, so one reference serves both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.iv_ms_image, "field 'ivMsImage' and method 'onClick'");
        target.ivMsImage = Utils.castView(view, R.id.iv_ms_image, "field 'ivMsImage'", ImageView.class);
        msImageView = view;
        view.setOnClickListener(new HomeSeckillImageClickListener(this, target)
        );
        view = Utils.findRequiredView(source, R.id.iv_group_image, "field 'ivGroupImage' and method 'onClick'");
        target.ivGroupImage = Utils.castView(view, R.id.iv_group_image, "field 'ivGroupImage'", ImageView.class);
        groupImageView = view;
        view.setOnClickListener(new HomeGroupImageClickListener(this, target)
        );
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSkillStatus = Utils.findRequiredViewAsType(source, R.id.tv_skill_status, "field 'tvSkillStatus'", TextView.class);
        target.tvSkillStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_skill_status1, "field 'tvSkillStatus1'", TextView.class);
        target.countdownView1 = Utils.findRequiredViewAsType(source, R.id.countdownView1, "field 'countdownView1'", CountdownView.class);
        target.countdownView2 = Utils.findRequiredViewAsType(source, R.id.countdownView2, "field 'countdownView2'", CountdownView.class);
        target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.recyclerView = null;
        target.ivMsImage = null;
        target.ivGroupImage = null;
        target.ivRecommend = null;
        target.rlGoods = null;
        target.nestedScrollView = null;
        target.refreshLayout = null;
        target.tvSkillStatus = null;
        target.tvSkillStatus1 = null;
        target.countdownView1 = null;
        target.countdownView2 = null;
        target.classicsFooter = null;

        // Clearing the listeners detaches from the views the objects that were built with this
        // binding and the fragment.
        msImageView.setOnClickListener(null);
        msImageView = null;
        groupImageView.setOnClickListener(null);
        groupImageView = null;
    }
}
