package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Refresh listener for the address screen. Unlike the other list screens, it sets no paging fields
 * here and leaves that to refresh().
 */
class AddressListRefreshListener implements d_2 {

                        final  AddressListActivity activity;

                        AddressListRefreshListener( AddressListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void a(@NonNull j refreshLayout) {
                            this.activity.refresh();
                        }
                    }
