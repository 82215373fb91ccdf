package com.norvaren.breedapp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.utils.ToastUtils;

class GroupPurchaseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseItemChildClickListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only a toast is shown, and no request is made. The bean is
                            // concatenated, so its text is whatever its toString returns.
                            ToastUtils.showToast(this.activity.activity, this.activity.goodsList.get(position)+"参加");
                        }
                    }
