/*
 * Starts loading the next page of group-purchase goods when the refresh layout reaches its end.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GroupPurchaseLoadMoreListener implements OnLoadMoreListener {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseLoadMoreListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            this.activity.loadMode = 2;
                            // page is advanced before the request so loadGoods asks for the next
                            // page. GroupPurchaseListCallback decrements it if the append fails.
                            this.activity.page++;
                            this.activity.loadGoods();
                        }
                    }
