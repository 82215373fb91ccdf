/*
 * Opens the goods detail screen for a tapped seckill row.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvaren.breedapp.R;

class SeckillItemClickListener implements BaseQuickAdapter.OnItemClickListener {

                        final  SeckillActivity activity;

                        SeckillItemClickListener( SeckillActivity activity) {
                            this.activity = activity;
                        }

                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Positions at or past the end of goodsList are ignored, so a tap
                            // never indexes beyond the loaded goods.
                            if(position < this.activity.goodsList.size()){
                                // The detail screen gets the id, the full bean, its image value
                                // and type "seck". GroupPurchaseItemClickListener opens the same
                                // screen with "team".
                                this.activity.startActivity(new Intent(this.activity.activity, SkillGoodsDetailsActivity.class)
                                        .putExtra("id", this.activity.goodsList.get(position).getId())
                                        .putExtra("type", "seck")
                                        .putExtra("bean", this.activity.goodsList.get(position))
                                        .putExtra("image", this.activity.goodsList.get(position).getImg()));
                                this.activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                            }

                        }
                    }
