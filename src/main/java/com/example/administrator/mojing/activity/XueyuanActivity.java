/*
 * Loads one fixed server page into a WebView with JavaScript turned on. It also hides the title
 * bar's back arrow, so the bar shows only the heading.
 */
package com.example.administrator.mojing.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.common.URL;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 学院: the academy page in a WebView.
 */
public class XueyuanActivity extends BaseActicvity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_parent)
    AutoLinearLayout parent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_xueyuan;
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled before loadUrl so the page's scripts run from the first load.
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(URL.XUEYUAN);
    }

    @Override
    protected void initTitle() {
        titleTV.setText("学院");
        // The back arrow is hidden instead of being given a click action.
        findViewById(R.id.title_back_iv).setVisibility(View.GONE);
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
