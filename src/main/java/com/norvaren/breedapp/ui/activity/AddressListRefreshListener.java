/*
 * Passes a pull-to-refresh gesture to AddressListActivity.refresh(), which sets the mode and page
 * itself.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AddressListRefreshListener implements OnRefreshListener {

                        final  AddressListActivity activity;

                        AddressListRefreshListener( AddressListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            // The layout argument is unused: the callbacks reach the layout
                            // through the activity's refreshLayout field.
                            this.activity.refresh();
                        }
                    }
