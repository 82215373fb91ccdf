/*
 * Shows a web page whose address and title come from the intent extras "url" and "title", as sent
 * by SeckillActivity's rule button. The WebView gets zoom, a wide viewport fitted in overview
 * mode, UTF-8 as default encoding, and JavaScript that may open windows. It then loads the
 * address, and SecondKillRuleChromeClient is attached right after the load starts.
 */
package com.norvaren.breedapp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.norvaren.breedapp.R;
import com.norvaren.breedapp.base.BaseActivity;

/**
 * 秒杀活动规则
 */
public class SecondKillRuleActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_kill_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        WebSettings webSettings = web.getSettings();
        // web.getSettings() returns the same settings object held in webSettings, so both lines
        // change one configuration.
        web.getSettings().setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        webSettings.setLoadWithOverviewMode(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        web.loadUrl(getIntent().getStringExtra("url"));
        web.setWebChromeClient(new SecondKillRuleChromeClient(this));
    }

    @Override
    public void initView() {
        super.initView();
        // A missing "title" extra passes null to setTitleText.
        setTitleText(getIntent().getStringExtra("title"));

    }
}
