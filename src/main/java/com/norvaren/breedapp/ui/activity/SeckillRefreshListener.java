/*
 * Reloads the seckill goods from the first page on a pull-to-refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SeckillRefreshListener implements OnRefreshListener {

                        final  SeckillActivity activity;

                        SeckillRefreshListener( SeckillActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            // loadMode 1 makes SeckillListCallback replace goodsList and show the
                            // empty view when no goods come back. currentPage restarts at 1.
                            this.activity.loadMode = 1;
                            this.activity.currentPage = 1;
                            // pageCount is reset together with currentPage, so each refresh starts
                            // from the same paging state.
                            this.activity.pageCount=2;
                            // The request's reply goes to SeckillListCallback, which reads the
                            // loadMode set above.
                            this.activity.loadSeckillGoods();
                        }
                    }
