/*
 * Shows one promotion or information article in a WebView, with title and time views. initView
 * configures the WebView and then branches on the intent's "tag" extra. "gc" sets the promotion
 * title and requests announcements with the stored token; any other tag sets the information
 * title. Separately, when an "informationBean" extra is present, that article's details are
 * requested by its id. Both requests can therefore be sent on the same open.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;
import com.norvaren.breedapp.bean.InformationListBean;
import com.norvaren.breedapp.httpconfig.ApiService;
import com.norvaren.breedapp.httpconfig.RequestBodies;
import com.norvaren.breedapp.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import com.xcheng.retrofit.RetrofitClient;

public class InformationDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.web)
    WebView web;

    private InformationListBean article;


    private final String mimeType = "text/html";
    private final String encoding = "utf-8";

    private void loadPromotionDetail() {
        Map<String, String> params = new HashMap<>();
        // The token comes from shared preferences under "token", with an empty string when none is
        // stored.
        params.put("token", SpUtils.getString(activity, "token", ""));
        RetrofitClient.create(ApiService.class)
                .getAnnouncements(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new AnnouncementDetailsCallback(this, this));
    }

    private void loadInformationDetail(){
        Map<String, String> params = new HashMap<>();
        // article must already be set; initView calls this only after assigning it from the
        // intent.
        params.put("id", article.getId());
        RetrofitClient.create(ApiService.class)
                .getInformationDetails(RequestBodies.buildJsonBody(params))
                .enqueue(hashCode(), new InformationDetailsCallback(this, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_articles_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();

        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // goes to the network only otherwise.
        web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        web.getSettings().setDisplayZoomControls(false);
        // The intent must carry a "tag" extra, because its value is used directly here.
        if(this.getIntent().getStringExtra("tag").equals("gc")){
            setTitleText("促销活动");
            loadPromotionDetail();
        }else{
            setTitleText("资讯详情");
        }
        // This check is independent of the tag, so a "gc" open that carries a bean also loads the
        // article details.
        if(this.getIntent().getSerializableExtra("informationBean") != null){
            article = (InformationListBean) this.getIntent().getSerializableExtra("informationBean");
            loadInformationDetail();
        }
    }
}
