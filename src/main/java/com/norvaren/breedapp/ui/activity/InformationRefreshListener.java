/*
 * Reloads the information list from its first page on a pull-to-refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InformationRefreshListener implements OnRefreshListener {

                        final  InformationActivity activity;

                        InformationRefreshListener( InformationActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            this.activity.loadMode = 1;
                            // loadMode 1 marks the reply as a replacement. page restarts at 1 so a
                            // refresh after several load-mores fetches the start again.
                            this.activity.page = 1;
                            this.activity.loadInformation();
                        }
                    }
