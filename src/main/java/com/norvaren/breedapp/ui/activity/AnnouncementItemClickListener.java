/*
 * Opens InformationDetailsActivity with tag "gc" for any announcement row tapped, sliding in from
 * the right.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;

class AnnouncementItemClickListener implements BaseQuickAdapter.OnItemClickListener {

                        final  AnnouncementListActivity activity;

                        AnnouncementItemClickListener( AnnouncementListActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // No position or item data is passed, so every row opens the same
                            // detail screen. Only the tag tells it where it was opened from.
                            this.activity.startActivity(new Intent(this.activity.activity, InformationDetailsActivity.class).putExtra("tag", "gc"));
                            this.activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        }
                    }
