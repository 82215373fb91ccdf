/*
 * Starts loading the next page of addresses when the refresh layout reaches its end.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class AddressListLoadMoreListener implements OnLoadMoreListener {

                        final  AddressListActivity activity;

                        AddressListLoadMoreListener( AddressListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                            // loadMode 2 marks an append. AddressListCallback then keeps the
                            // current addresses and, on an empty page, takes its loadMode == 2
                            // branch.
                            this.activity.loadMode = 2;
                            // The page is advanced before the request, so loadAddresses asks for
                            // the next page. AddressListCallback steps it back if that request
                            // fails.
                            this.activity.currentPage++;
                            this.activity.loadAddresses();
                        }
                    }
