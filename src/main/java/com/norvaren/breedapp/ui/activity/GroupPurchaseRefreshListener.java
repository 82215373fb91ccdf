/*
 * Reloads the group-purchase goods from the first page on a pull-to-refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GroupPurchaseRefreshListener implements OnRefreshListener {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseRefreshListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            this.activity.loadMode = 1;
                            // loadMode 1 with page 1 makes GroupPurchaseListCallback clear
                            // goodsList and refill it from the first page.
                            this.activity.page = 1;
                            this.activity.loadGoods();
                        }
                    }
