/*
 * Drives the rule page's progress bar from the WebView's loading progress. The bar is hidden once
 * loading completes.
 */
package com.norvaren.breedapp.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SecondKillRuleChromeClient extends WebChromeClient {

                        final  SecondKillRuleActivity activity;

                        SecondKillRuleChromeClient( SecondKillRuleActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onProgressChanged(WebView view, int newProgress) {
                            // The bar can be null once the views are gone. Progress updates are
                            // then ignored.
                            if (this.activity.progressBar1 == null) return;
                            // newProgress runs from 0 to 100. At 100 the bar is hidden; any lower
                            // value shows it at that level, so a new load shows it again.
                            if (newProgress == 100) {
                                this.activity.progressBar1.setVisibility(View.GONE);
                            } else {
                                this.activity.progressBar1.setVisibility(View.VISIBLE);
                                this.activity.progressBar1.setProgress(newProgress);
                            }
                        }
                    }
