package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Refresh only reloads. No paging fields are needed because SelectCouponListCallback always
 * replaces the whole coupon list.
 */
class SelectCouponRefreshListener implements d_2 {

                        final  SelectCouponActivity activity;

                        SelectCouponRefreshListener( SelectCouponActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void a(@NonNull j refreshLayout) {
                            this.activity.loadCoupons();
                        }
                    }
