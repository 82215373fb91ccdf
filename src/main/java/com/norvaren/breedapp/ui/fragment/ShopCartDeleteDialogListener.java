/*
 * Dialog button handler that passes the cart position captured at creation to
 * ShopCartFragment.confirmDeleteItem; the which argument is not read.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.DialogInterface;

class ShopCartDeleteDialogListener implements DialogInterface.OnClickListener {
    final ShopCartFragment fragment;
    final int position;

    ShopCartDeleteDialogListener(ShopCartFragment fragment, int position) {
        this.fragment=fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.confirmDeleteItem(position);
    }
}
