/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, that offers refund or
 * exchange for one goods id. Each option gets its own click listener carrying the context and the
 * id, and a tap outside the dialog cancels it.
 */
package com.norvaren.breedapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norvaren.breedapp.R;

public class AfterSaleTypeDialog {
    public static void showAfterSaleTypeDialog(final Context context, int goodsId) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale_type, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        LinearLayout llRefund = dialogView.findViewById(R.id.ll_refund);
        LinearLayout llExchange = dialogView.findViewById(R.id.ll_exchange);

        llRefund.setOnClickListener(new RefundClickListener(context, goodsId));
        llExchange.setOnClickListener(new ExchangeClickListener(context, goodsId));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setContentView(dialogView);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width equals the screen width in pixels, so on a display 1080 pixels wide the dialog
        // is 1080 pixels wide and spans edge to edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 1; // 宽度
        dialogWindow.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }
}
