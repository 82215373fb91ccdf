/*
 * Routes taps on the rows of the personal-center list to their pages, but only once a user id is
 * stored; with none, every tap opens the login page instead. The row position alone picks the
 * target, so positions 0 to 7 must keep the order of the adapter's rows, and any other position
 * does nothing.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.ui.activity.AddressListActivity;
import com.norvaren.breedapp.ui.activity.InformationDetailsActivity;
import com.norvaren.breedapp.ui.activity.LoginActivity;
import com.norvaren.breedapp.ui.activity.ModifyPasswordActivity;
import com.norvaren.breedapp.ui.activity.MyCouponListActivity;
import com.norvaren.breedapp.ui.activity.MyPointsActivity;
import com.norvaren.breedapp.ui.activity.MyRecommendActivity;
import com.norvaren.breedapp.ui.activity.MyTeamActivity;
import com.norvaren.breedapp.utils.DialogUtils;
import com.norvaren.breedapp.utils.SpUtils;

class MineFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The fragment whose host activity opens each page and shows each dialog.
     */
    final MineFragment fragment;

    MineFragmentItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing uid preference reads as the empty default, so a user who never logged in lands
        // here too; MineFragmentPersonCallback writes this key after a profile load.
        if (SpUtils.getString(fragment.activity, "uid", "").equals("")) {
            fragment.activity.openPage(LoginActivity.class);
            return;
        }

        switch (position) {
            case 0:
                //我的推荐
                fragment.activity.openPage(MyRecommendActivity.class);
                break;
            case 1:
                //我的团队
                fragment.activity.openPage(MyTeamActivity.class);
                break;
            case 2:
                //我的优惠券
                fragment.activity.openPage(MyCouponListActivity.class);
                break;
            case 3:
                //我的积分
                fragment.activity.openPage(MyPointsActivity.class);
                break;
            case 4:
                //修改密码
                fragment.activity.openPage(ModifyPasswordActivity.class);
                break;
            case 5:
                //收货地址
                fragment.activity.openPage(AddressListActivity.class);
                break;
            // Unlike the other rows, this one builds its own Intent to pass tag "gc" and then
            // swaps in fade animations, which must follow the start call so they apply to this
            // transition.
            case 6:
                //信息详情页
                fragment.startActivity(new Intent(fragment.activity,
                        InformationDetailsActivity.class).putExtra("tag", "gc"));
                fragment.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case 7:
                //弹出提示对话框
                DialogUtils.showDialog(fragment.activity, 1,
                        fragment.getResources().getString(R.string.str_login_out));
                break;
        }
    }
}
