/*
 * Connects ShopCartFragment's fields to views found by id under the given root. It also routes
 * clicks on the select-all box, the checkout button and the delete button to the fragment's
 * onClick. Each lookup throws if the id is missing or the view has another type, and the message
 * names the field. The three clickable views are kept so unbind can detach their listeners. unbind
 * then nulls every bound field, and a second call throws.
 */
package com.norvaren.breedapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaren.breedapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
    private ShopCartFragment target;

    /**
     * These are kept only so that unbind can remove the click listeners set here. The fragment's
     * own fields are nulled separately.
     */
    private View allCheckBoxView;
    private View btnBalanceView;
    private View btnDeleteView;

    @UiThread
    public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
        this.target = target;

        target.lvShopCart = Utils.findRequiredViewAsType(source, R.id.lvShopCart, "field 'lvShopCart'", ListView.class);
        target.llShopCartNull = Utils.findRequiredViewAsType(source, R.id.llShopCartNull, "field 'llShopCartNull'", LinearLayout.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);

        // Views that need both a field and a click handler are found with findRequiredView and
        // then castView. The raw View keeps the listener, and the cast result goes into the field.
        View view = Utils.findRequiredView(source, R.id.allCheckBox, "field 'allCheckBox' and method 'onClick'");
        target.allCheckBox = Utils.castView(view, R.id.allCheckBox, "field 'allCheckBox'", CheckBox.class);
        allCheckBoxView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its re-enable post, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBalance, "field 'btnBalance' and method 'onClick'");
        target.btnBalance = Utils.castView(view, R.id.btnBalance, "field 'btnBalance'", Button.class);
        btnBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the check above fails on any later call.
        this.target = null;

        target.lvShopCart = null;
        target.llShopCartNull = null;
        target.tvLogin = null;
        target.llLogin = null;
        target.allCheckBox = null;
        target.tvTotalPrice = null;
        target.btnBalance = null;
        target.btnDelete = null;
        target.llBottom = null;
        target.refreshLayout = null;

        // Removing the listeners drops these views' references to the fragment, which the
        // anonymous listeners captured.
        allCheckBoxView.setOnClickListener(null);
        allCheckBoxView = null;
        btnBalanceView.setOnClickListener(null);
        btnBalanceView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
    }
}
