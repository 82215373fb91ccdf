/*
 * Starts loading the next page of information items when the refresh layout reaches its end.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class InformationLoadMoreListener implements OnLoadMoreListener {

                        final  InformationActivity activity;

                        InformationLoadMoreListener( InformationActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            this.activity.loadMode = 2;
                            // page is advanced before loadInformation runs, so the request asks
                            // for the next page. loadMode 2 marks the reply as an append.
                            this.activity.page++;
                            this.activity.loadInformation();
                        }
                    }
