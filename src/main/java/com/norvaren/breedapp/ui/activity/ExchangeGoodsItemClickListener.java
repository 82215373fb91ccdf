/*
 * Handles a tap on an item in the exchange-goods list. When external storage reports
 * MEDIA_MOUNTED, the activity's image picker opens; otherwise a toast is shown on the activity's
 * activity field. The tapped position and id are never read, so every item behaves alike.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.norvaren.breedapp.utils.ToastUtils;

class ExchangeGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ExchangeGoodsActivity activity;

    ExchangeGoodsItemClickListener(ExchangeGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            activity.openImagePicker();

        } else {
            ToastUtils.showToast(activity.activity, "SD卡不存在");
        }
    }
}
