/*
 * Returns the tapped coupon to the calling screen and closes the coupon picker.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.httpconfig.AppConfig;

class SelectCouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {

                        final  SelectCouponActivity activity;

                        SelectCouponItemClickListener( SelectCouponActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Positions at or past the end of couponList are ignored, so a tap
                            // never indexes beyond the loaded coupons.
                            if(position < this.activity.couponList.size()){
                                // The caller gets result code AppConfig.levelThree with the chosen
                                // coupon under "couponBean", the same code the address picker
                                // uses.
                                this.activity.setResult(AppConfig.levelThree,
                                        new Intent().putExtra("couponBean", this.activity.couponList.get(position)));
                                this.activity.finish();
                            }

                        }
                    }
