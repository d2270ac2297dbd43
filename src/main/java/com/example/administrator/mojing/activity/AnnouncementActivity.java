/*
 * Shows the HTML text passed in the launching intent under a header. The "title" extra sets the
 * header text, and the "content" extra is rendered into a TextView, with its images loaded through
 * URLImageParser.
 */
package com.example.administrator.mojing.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.util.URLImageParser;

public class AnnouncementActivity extends BaseActicvity {
    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_content;
    }

    @Override
    protected void initView() {

        // Html.fromHtml asks the image getter for each img tag. With a null tag handler, tags it
        // does not support are dropped.
        tvShopContent.setText(Html.fromHtml(getIntent().getStringExtra("content"),new URLImageParser(tvShopContent),null));
    }

    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
