package com.norvaren.breedapp.callback;

import android.view.View;

/**
 * item 事件回调
 */


public interface ItemActionListener {

    /**
     * item 点击事件回调
     * @param position
     */
    void onItemToggled(int position,View view,boolean flag);

    /**
     * item checkBox
     * @param position
     */
    void onItemChecked(int position,View view,boolean isCheck);

    /**
     * item 删除
     * @param position
     */
    void onItemRemoved(int position);
}
