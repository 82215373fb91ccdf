/*
 * Broadcast receiver that, on each broadcast, may show a dialog of type 3 with the
 * annual_fee_change text on the activity given to its constructor. The dialog appears only when
 * MyApplication.getScreenHeight() equals AppConfig.statusRelogin and that activity is non-null.
 * Each broadcast is logged before and after the check.
 */
package com.norvaren.breedapp.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.norvaren.breedapp.MyApplication;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.httpconfig.AppConfig;
import com.norvaren.breedapp.utils.DialogUtils;

public class ReLoginDialogReceiver extends BroadcastReceiver {
    private Activity activity;

    public ReLoginDialogReceiver(Activity mActivity) {
        this.activity = mActivity;
    }

    @RequiresApi(api = 21)
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ReLoginDialogReceiver", "onReceive: ");
        if (MyApplication.getScreenHeight()==AppConfig.statusRelogin){
             // Without this guard, activity.getString would throw when no activity was supplied.
             if (activity!=null)
            DialogUtils.showDialog(activity, 3,activity.getString(R.string.annual_fee_change));
        }
        Log.e("ReLoginDialogReceiver", "onReceive: "+MyApplication.getScreenHeight());
    }

    public void release() {

    }
}
