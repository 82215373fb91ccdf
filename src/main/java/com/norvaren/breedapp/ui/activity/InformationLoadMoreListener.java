package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class InformationLoadMoreListener implements b_2 {

                        final  InformationActivity activity;

                        InformationLoadMoreListener( InformationActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void b(@NonNull j refreshLayout) {
                            // loadMode 2 with the next page marks an append, so the following load
                            // adds to the items already shown.
                            this.activity.loadMode = 2;
                            this.activity.page++;
                            this.activity.loadInformation();
                        }
                    }
