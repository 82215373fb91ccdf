/*
 * Reloads the coupon list on a pull-to-refresh.
 */
package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SelectCouponRefreshListener implements OnRefreshListener {

                        final  SelectCouponActivity activity;

                        SelectCouponRefreshListener( SelectCouponActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                            // No page or mode is set, because SelectCouponListCallback always
                            // replaces the whole list.
                            this.activity.loadCoupons();
                        }
                    }
