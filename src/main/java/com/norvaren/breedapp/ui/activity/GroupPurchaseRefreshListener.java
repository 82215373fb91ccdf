package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class GroupPurchaseRefreshListener implements d_2 {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseRefreshListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void a(@NonNull j refreshLayout) {
                            // loadMode 1 makes GroupPurchaseListCallback replace goodsList rather
                            // than append, and show the empty view if nothing comes back.
                            this.activity.loadMode = 1;
                            this.activity.page = 1;
                            this.activity.loadGoods();
                        }
                    }
