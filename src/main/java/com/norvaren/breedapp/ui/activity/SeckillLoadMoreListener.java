package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SeckillLoadMoreListener implements OnLoadMoreListener {

                        final  SeckillActivity activity;

                        SeckillLoadMoreListener( SeckillActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // loadMode 2 marks an append. SeckillListCallback adds the page after
                            // the existing goods and, on an empty page, takes its loadMode == 2
                            // branch.
                            this.activity.loadMode = 2;
                            this.activity.currentPage++;
                            this.activity.loadSeckillGoods();
                        }
                    }
