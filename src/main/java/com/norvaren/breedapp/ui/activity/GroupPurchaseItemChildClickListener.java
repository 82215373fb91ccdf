/*
 * Shows a toast for a tap on a button inside a group-purchase row.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.utils.ToastUtils;

class GroupPurchaseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseItemChildClickListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        /**
                         * The toast text is the goods name followed by a fixed suffix. The
                         * adapter's position is used directly as the index into goodsList.
                         */
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only a toast with the goods name is shown, and no request is made.
                            ToastUtils.showToast(this.activity.activity, this.activity.goodsList.get(position).getName()+"参加");
                        }
                    }
