package com.norvaren.breedapp.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class InformationRefreshListener implements d_2 {

                        final  InformationActivity activity;

                        InformationRefreshListener( InformationActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void a(@NonNull j refreshLayout) {
                            // loadMode 1 with page 1 marks a refresh, so the following load starts
                            // again from the first page.
                            this.activity.loadMode = 1;
                            this.activity.page = 1;
                            this.activity.loadInformation();
                        }
                    }
