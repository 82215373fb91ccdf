package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class SeckillRefreshListener implements d_2 {

                        final  SeckillActivity activity;

                        SeckillRefreshListener( SeckillActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void a(@NonNull j refreshLayout) {
                            // pageSize 1 makes SeckillListCallback replace goodsList and show the
                            // empty view when no goods come back. currentPage restarts at 1.
                            this.activity.pageSize = 1;
                            this.activity.currentPage = 1;
                            this.activity.pageCount=2;
                            this.activity.loadSeckillGoods();
                        }
                    }
