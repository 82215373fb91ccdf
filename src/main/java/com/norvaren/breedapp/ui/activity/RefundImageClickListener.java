/*
 * Click handler for every cell of the refund image grid, photo and add button alike. It opens the
 * image picker only when external storage reports mounted, otherwise it shows a toast.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.norvaren.breedapp.utils.ToastUtils;

class RefundImageClickListener implements AdapterView.OnItemClickListener {
    final RefundActivity activity;

    RefundImageClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any state other than mounted, including read-only, counts as no storage here.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            activity.openImagePicker();
        } else {
            ToastUtils.showToast(activity.activity, "SD卡不存在");
        }
    }
}
