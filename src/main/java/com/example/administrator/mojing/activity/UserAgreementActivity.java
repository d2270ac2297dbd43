/*
 * Shows the user agreement text fetched from the config endpoint and returns the agreement
 * checkbox state to the caller. The checkbox starts from the check extra, and the text is filled
 * in once the response arrives. The confirm button finishes with a result intent carrying the
 * checkbox's current state.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.ShopContentBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.URLImageParser;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class UserAgreementActivity extends BaseActicvity {

    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;
    @BindView(R.id.brn_confirm)
    Button brnConfirm;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree_agreement)
    TextView tvAgreeAgreement;
    @BindView(R.id.ll_user_deal)
    AutoLinearLayout llUserDeal;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_content;
    }

    @Override
    protected void initView() {
        // Starts checked when the caller passed no check extra.
        cbAgree.setChecked(getIntent().getBooleanExtra("check", true));
        getShopContent();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("用户协议");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    private void getShopContent() {
        OkHttpUtils.get().url(URL.CONFIG).addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                ShopContentBean shopContentBean = new Gson().fromJson(response, ShopContentBean.class);
                // Every config entry is scanned; each one whose name equals the title text is
                // rendered, so if several match, the last one is what stays shown.
                for (int i = 0; i < shopContentBean.getData().size(); i++) {
                    if (shopContentBean.getData().get(i).getName().equals("用户协议")) {
                        // The value is parsed as HTML. URLImageParser, bound to this TextView, is
                        // the image getter Html.fromHtml calls for each img tag, and no tag
                        // handler is supplied.
                        tvShopContent.setText(Html.fromHtml(shopContentBean.getData().get(i).getValue(), new URLImageParser(tvShopContent), null));
                    }
                }
            }
        });
    }

    /**
     * One handler serves both the confirm button and the back image, told apart by view id.
     */
    @OnClick({R.id.brn_confirm, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brn_confirm:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("check", cbAgree.isChecked());
                    // The caller receives result code 7890 with the check extra in its result
                    // intent; the back path finishes without setting a result.
                    setResult(7890, intent);
                    finish();


                } else {
                    Intent intent = new Intent();
                    intent.putExtra("check", cbAgree.isChecked());
                    setResult(7890, intent);
                    finish();

                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
