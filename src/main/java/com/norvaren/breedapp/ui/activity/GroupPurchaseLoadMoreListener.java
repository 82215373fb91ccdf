package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class GroupPurchaseLoadMoreListener implements b_2 {

                        final  GroupPurchaseActivity activity;

                        GroupPurchaseLoadMoreListener( GroupPurchaseActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void b(@NonNull j refreshLayout) {
                            // loadMode 2 marks an append. GroupPurchaseListCallback keeps the
                            // existing goods and, on an empty page, takes its loadMode == 2
                            // branch.
                            this.activity.loadMode = 2;
                            this.activity.page++;
                            this.activity.loadGoods();
                        }
                    }
