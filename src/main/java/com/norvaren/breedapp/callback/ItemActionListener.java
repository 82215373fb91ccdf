package com.norvaren.breedapp.callback;

import android.view.View;

/**
 * item 事件回调
 */


public interface ItemActionListener {

    /**
     * item 数量加一
     * @param position
     */
    void onItemAdd(int position,View view,boolean flag);

    /**
     * item 数量减一
     * @param position
     */
    void onItemReduce(int position,View view,boolean isCheck);

    /**
     * item 删除
     * @param position
     */
    void onItemRemoved(int position);
}
