/*
 * Builds the home screen from several parts: a four-item menu grid, a banner, seckill and
 * group-buy entry images with countdowns, and a two-column goods grid inside pull-to-refresh.
 * onBaseCreate sets up the views, fills the menu, starts the first home-data request and then
 * attaches listeners, and the adapters must exist before the last two steps run. The request
 * result reaches bindHomeData. There, loadType 1 redraws the banner, images and countdowns and
 * starts a fresh goods list, while loadType 2 only appends goods. page and loadType are
 * package-visible, so other classes in this package can read and change them.
 */
package com.norvaren.breedapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.HomeGoodsAdapter;
import com.norvaren.breedapp.adapter.HomeMenuAdapter;
import com.norvaren.breedapp.base.BaseFragment;
import com.norvaren.breedapp.bean.HomeDataBean;
import com.norvaren.breedapp.bean.MineCenterMenuBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.ui.activity.GroupPurchaseActivity;
import com.norvaren.breedapp.ui.activity.SeckillActivity;
import com.norvaren.breedapp.utils.CommonUtils;
import com.norvaren.breedapp.utils.CountdownUtils;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.utils.GlideImageLoader;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.lasingwu.baselibrary.ImageLoaderOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    /**
     * These view fields are assigned by HomeFragment_ViewBinding and set back to null by its
     * unbind(), so they are null once the bindings are cleared.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_ms_image)
    ImageView ivMsImage;
    @BindView(R.id.iv_group_image)
    ImageView ivGroupImage;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.rl_goods)
    RecyclerView rlGoods;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_skill_status)
    TextView tvSkillStatus;
    @BindView(R.id.tv_skill_status1)
    TextView tvSkillStatus1;
    @BindView(R.id.countdownView1)
    CountdownView countdownView1;
    @BindView(R.id.countdownView2)
    CountdownView countdownView2;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.banner)
    Banner banner;

    private HomeMenuAdapter menuAdapter;
    private HomeGoodsAdapter goodsAdapter;

    /**
     * menuList and goodsList are the lists the adapters were built on, so the code changes them in
     * place and then notifies the adapter instead of replacing them.
     */
    private List<MineCenterMenuBean> menuList = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    /**
     * goodsList grows across pages, and only a loadType 1 bind clears it.
     */
    List<HomeDataBean.DatasBean> goodsList = new ArrayList<>();
    /**
     * Nothing in this class assigns homeData, and openTimedList ignores clicks while it is null.
     */
    HomeDataBean homeData;
    /**
     * Sent as the "page" value of each home-data request, starting at 1.
     */
    int page = 1;
    /**
     * In bindHomeData, 1 clears and rebuilds everything and 2 only appends goods, leaving the
     * banner and the seckill area as they are.
     */
    int loadType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onBaseCreate(Bundle state) {
        // initViews must run first, because initMenu notifies menuAdapter and setListeners
        // registers on both adapters, and both adapters are created in initViews.
        initViews();
        initMenu();
        setListeners();
    }

    private void initViews() {
        // With auto load-more off, reaching the bottom alone does not fetch the next page.
        refreshLayout.setEnableAutoLoadMore(false);
        // This footer text is shown once finishLoadMoreWithNoMoreData() has been called.
        classicsFooter.setmTextNothing("—— 我是有底线的 ——");

        // The grid has four columns, so the four menu entries fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        menuAdapter = new HomeMenuAdapter(R.layout.layout_mine_page_menu_item_layout, menuList);
        recyclerView.setAdapter(menuAdapter);

        // Nested scrolling is off, so the goods grid moves with the outer NestedScrollView instead
        // of scrolling by itself.
        rlGoods.setNestedScrollingEnabled(false);
        rlGoods.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        // There is one decoration per orientation, and each draws a 3dp backgroupGray gap between
        // cells. setIncludeEdge(false) leaves no gap on the outer border.
        RecyclerSpacingItemDecoration itemDecoration = new RecyclerSpacingItemDecoration(activity, GridLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 3.0F), 0, 0, getResources().getColor(R.color.backgroupGray));
        itemDecoration.setIncludeEdge(false);
        rlGoods.addItemDecoration(itemDecoration);
        RecyclerSpacingItemDecoration itemDecoration2 = new RecyclerSpacingItemDecoration(activity, GridLayoutManager.HORIZONTAL, DensityUtils.dp2px(activity, 3.0F), 0, 0, getResources().getColor(R.color.backgroupGray));
        itemDecoration2.setIncludeEdge(false);
        rlGoods.addItemDecoration(itemDecoration2);
        goodsAdapter = new HomeGoodsAdapter(R.layout.layout_home_list_item_two, goodsList);
        rlGoods.setAdapter(goodsAdapter);
    }

    private void initMenu() {
        menuList.add(new MineCenterMenuBean("资讯", R.mipmap.ic_menu_zixun));
        menuList.add(new MineCenterMenuBean("问答", R.mipmap.ic_menu_wenda));
        menuList.add(new MineCenterMenuBean("学堂", R.mipmap.ic_menu_xuetang));
        menuList.add(new MineCenterMenuBean("留言", R.mipmap.icon_message));
        // The adapter already holds menuList, so notifying it is enough to show the new entries.
        menuAdapter.notifyDataSetChanged();
        // The first request starts here, using the field defaults page 1 and loadType 1.
        requestHomeData();
    }

    /**
     * The seckill image opens SeckillActivity and the group image GroupPurchaseActivity.
     */
    @OnClick({R.id.iv_ms_image, R.id.iv_group_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ms_image:
                openTimedList(SeckillActivity.class);
                break;
            case R.id.iv_group_image:
                openTimedList(GroupPurchaseActivity.class);
                break;
        }
    }

    /**
     * Both target activities get the same seckill start and end times, as the "begin" and "end"
     * extras.
     */
    private void openTimedList(Class<?> page) {
        if (homeData != null) {
            startActivity(new Intent(activity, page).putExtra("begin", homeData.getConfig().getSeck_strtime()).putExtra("end", homeData.getConfig().getSeck_endtime()));
        }
    }

    /**
     * Wraps page in a JSON body and enqueues the call tagged with this fragment's hashCode(), and
     * HomeDataCallback receives the result.
     */
    final void requestHomeData() {
        Map<String, String> map = new HashMap<>();
        // page is sent as a string, so page 3 becomes "3".
        map.put("page", page + "");
        RetrofitClient.create(ApiService.class)
                .getHomeData(RequestBodies.buildJsonBody(map))
                .enqueue(hashCode(), new HomeDataCallback(this, activity));
    }

    private void setListeners() {
        // Each listener is given this fragment so it can reach its package-visible fields and
        // methods.
        goodsAdapter.setOnItemClickListener(new HomeItemClickListener(this));
        goodsAdapter.setOnItemChildClickListener(new HomeItemChildClickListener(this));
        menuAdapter.setOnItemClickListener(new HomeMenuClickListener(this));
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeLoadMoreListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final void bindHomeData(HomeDataBean data) {
        // A loadType 1 bind rebuilds the top section. goodsList is cleared here and refilled
        // further down.
        if (loadType == 1) {
            bannerImages.clear();
            goodsList.clear();
            // With no chart entries the banner is not restarted, so it keeps showing its last
            // images even though bannerImages has just been cleared.
            if (data.getChart() != null && data.getChart().size() > 0) {
                for (int bannerIndex = 0; bannerIndex < data.getChart().size(); bannerIndex++) {
                    bannerImages.add(data.getChart().get(bannerIndex).getImgurl());
                }
                // The banner uses style 1, loads images through GlideImageLoader and auto-plays,
                // changing every 4000 ms.
                banner.setImages(bannerImages).setBannerStyle(1).setImageLoader(new GlideImageLoader()).isAutoPlay(true).setDelayTime(4000).start();
            }
            // An empty image URL shows the ic_error_e placeholder instead of starting a load.
            if (!data.getConfig().getSecktimg().equals(""))
                com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(new ImageLoaderOptions.OptionsBuilder(ivMsImage, data.getConfig().getSecktimg())
                        .build());
            else
                ivMsImage.setImageResource(R.mipmap.ic_error_e);

            if (!data.getConfig().getTeamimg().equals(""))
                com.lasingwu.baselibrary.ImageLoaderManager.getInstance().load(new ImageLoaderOptions.OptionsBuilder(ivGroupImage, data.getConfig().getTeamimg())
                        .build());
            else
                ivGroupImage.setImageResource(R.mipmap.ic_error_e);

            // The start and end strings are parsed with Long.parseLong, which throws
            // NumberFormatException on non-numeric text, and are compared with
            // CommonUtils.currentTimeSeconds(). The window is half-open. With start 1000 and end
            // 2000, a time of 1500 shows the countdowns, 900 shows the not-started text and 2000
            // shows the ended text.
            if (CommonUtils.currentTimeSeconds() >= Long.parseLong(data.getConfig().getSeck_strtime()) && CommonUtils.currentTimeSeconds() < Long.parseLong(data.getConfig().getSeck_endtime())) {
                tvSkillStatus.setVisibility(View.GONE);
                tvSkillStatus1.setVisibility(View.GONE);
                countdownView1.setVisibility(View.VISIBLE);
                countdownView2.setVisibility(View.VISIBLE);
                // Both countdowns count toward the end time, after CommonUtils.formatTimestamp has
                // converted it.
                CountdownUtils.setCountdownTarget(countdownView1, CommonUtils.formatTimestamp(data.getConfig().getSeck_endtime()));
                CountdownUtils.setCountdownTarget(countdownView2, CommonUtils.formatTimestamp(data.getConfig().getSeck_endtime()));
            }

            if (CommonUtils.currentTimeSeconds() < Long.parseLong(data.getConfig().getSeck_strtime())) {
                tvSkillStatus.setVisibility(View.VISIBLE);
                countdownView1.setVisibility(View.GONE);
                tvSkillStatus1.setVisibility(View.VISIBLE);
                countdownView2.setVisibility(View.GONE);
                tvSkillStatus.setText("活动未开始");
                tvSkillStatus1.setText("活动未开始");
            }
            // The three checks are separate ifs. If start comes after end, both this check and the
            // one above can match, and this one runs last, so the ended text stays.
            if (CommonUtils.currentTimeSeconds() >= Long.parseLong(data.getConfig().getSeck_endtime())) {
                tvSkillStatus.setVisibility(View.VISIBLE);
                countdownView1.setVisibility(View.GONE);
                tvSkillStatus1.setVisibility(View.VISIBLE);
                countdownView2.setVisibility(View.GONE);
                tvSkillStatus.setText("活动已结束");
                tvSkillStatus1.setText("活动已结束");
            }
        }
        // Empty goods on a load-more call finishLoadMoreWithNoMoreData(). On a loadType 1 load, the
        // cleared list is shown empty.
        if (data.getDatas() != null && data.getDatas().size() > 0) {
            // Appending keeps earlier pages. Under loadType 1 the list was just cleared, so it
            // then holds only this page.
            goodsList.addAll(data.getDatas());
            goodsAdapter.notifyDataSetChanged();
        } else {
            if (loadType == 2) refreshLayout.finishLoadMoreWithNoMoreData();
            if (loadType == 1) goodsAdapter.notifyDataSetChanged();
        }
    }
}
