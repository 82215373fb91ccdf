/*
 * Handles taps on child views inside an expert list row. It looks up the row's ExpertServiceBean
 * in the activity's expertServices list by adapter position, then branches on the tapped view's
 * id.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.ExpertServiceBean;

/**
 * Child taps in an expert row: the hotline text opens the dialer with the expert's number, the
 * other button opens the expert's videos.
 */
class ServiceChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ExpertServicesActivity activity;

    ServiceChildClickListener(ExpertServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes expertServices directly, so that list must be the one the adapter
        // shows. A position outside it throws.
        ExpertServiceBean bean = this.activity.expertServices.get(position);
        switch (view.getId()) {
            case R.id.tvTelephone:
                // ACTION_DIAL only fills in the dialer and places no call. A null tel becomes the
                // text "tel:null".
                this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTel())));
                break;
            case R.id.btnApplyService:
                // VedioActivity sends this id as ex_id.
                this.activity.startActivity(new Intent(this.activity.activity, VedioActivity.class).putExtra("id", bean.getId()));
                // Called right after startActivity so that the slide animation applies to this
                // transition.
                this.activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            default:
                break;
        }
    }
}
