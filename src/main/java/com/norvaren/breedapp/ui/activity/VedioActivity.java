/*
 * Screen with a paged list of videos for the item whose id arrives in the intent extra "id".
 * `loadVideos` sends that id and the current page as a JSON body, and `VedioListCallback` receives
 * the result. `VedioRefreshListener` resets the page to 1 and `VedioLoadMoreListener` advances it,
 * each setting `refreshMode` before requesting. Tapping an item opens its URL through an
 * `ACTION_VIEW` intent. The back, pause and destroy hooks keep the Jzvd player in step with the
 * screen.
 */
package com.norvaren.breedapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.adapter.VedioListAdapter;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.VedioBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.callback.ItemClickListener;
import com.norvaren.breedapp.utils.DensityUtils;
import com.norvaren.breedapp.view.RecyclerSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

public class VedioActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    List<VedioBean> videos = new ArrayList<>();
    VedioListAdapter adapter;
    /**
     * Page number sent by the next `loadVideos` call, where 1 is the first page.
     */
    int page = 1;
    /**
     * 1 while a refresh is pending and 2 while a load-more is pending, set by the two listeners
     * just before they call `loadVideos`.
     */
    int refreshMode = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new VedioListAdapter(R.layout.item_vedio, videos);
        recyclerView.setAdapter(adapter);
        // The spacing decoration receives 1 dp converted to pixels for this device and the grey
        // background color.
        recyclerView.addItemDecoration(new RecyclerSpacingItemDecoration(activity, 1, DensityUtils.dp2px(activity, 1.0f), 0, 0, getResources().getColor(R.color.backgroundgrey)));

        loadVideos();
        initListeners();

    }

    private void initListeners() {
        // This activity is the adapter's item callback, so taps arrive at `onItemClick` below.
        adapter.setCallback(this);
        refreshLayout.setOnRefreshListener(new VedioRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new VedioLoadMoreListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("视频列表");
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the back press, the activity stays open. Otherwise the
        // normal back behavior runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player once the screen is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears saved playback progress on pause, then applies Jzvd's pause handling.
        Jzvd.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    final void loadVideos() {
        ApiService service = RetrofitClient.create(ApiService.class);
        Map map = new HashMap<>();
        // If the intent has no "id" extra, `getStringExtra` returns null and null is placed in the
        // body.
        map.put("ex_id", getIntent().getStringExtra("id"));
        // The page is sent as text. For example, page 3 becomes "3".
        map.put("page", page + "");
        service.getVideoList(RequestBodies.buildJsonBody(map)).enqueue(hashCode(), new VedioListCallback(this, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // `position` indexes `videos` directly, which is the same list the adapter shows. A URL
        // that does not parse into a handled form may leave no activity to start.
        intent.setData(Uri.parse(videos.get(position).getUrl()));
        startActivity(intent);
    }
}
