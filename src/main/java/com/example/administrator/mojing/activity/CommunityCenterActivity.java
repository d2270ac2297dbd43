/*
 * Loads one summary of the user's communities from URL.MEMBERSCENTER and writes its counts into
 * four labels. initView makes a single GET with the session authorization header. The reply is
 * parsed with Gson into CommunityCenterBean. Its self section and its refer section each fill a
 * heading with the direct count and a description line with the VIP and speaker counts. Nothing
 * reloads after that first request, and the back button is the only click handled.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.CommunityCenterBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class CommunityCenterActivity extends BaseActicvity {


    @BindView(R.id.tv_zhishu)
    TextView tvZhishu;
    @BindView(R.id.tv_zhishu_desc)
    TextView tvZhishuDesc;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.tv_guanli_desc)
    TextView tvGuanliDesc;
    @BindView(R.id.LinearLayout1)
    AutoLinearLayout LinearLayout1;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_community_center;
    }

    @Override
    protected void initView() {
        getCommunityCenter();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("社群中心");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    private void getCommunityCenter() {
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils.get()
                .url(URL.MEMBERSCENTER)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The dialog is dismissed before parsing, so a reply that fails to parse
                        // cannot leave it on screen.
                        LoadingCustom.dismissprogress();
                        CommunityCenterBean communityCenterBean = new Gson().fromJson(response, CommunityCenterBean.class);

                        // The self section fills the first pair of labels. For example, direct=5,
                        // vip=2 and speaker=3 give "直属社群(5)" and "VIP(2),代言人(3)".
                        tvZhishu.setText("直属社群(" + communityCenterBean.getData().getSelf().getDirect() + ")");
                        tvZhishuDesc.setText("VIP(" + communityCenterBean.getData().getSelf().getVip() + ")," +
                                "代言人(" + communityCenterBean.getData().getSelf().getSpeaker() + ")");
                        // The refer section fills the second pair in the same format.
                        tvGuanli.setText("管理社群(" + communityCenterBean.getData().getRefer().getDirect() + ")");
                        tvGuanliDesc.setText("VIP(" + communityCenterBean.getData().getRefer().getVip() + ")," +
                                "代言人(" + communityCenterBean.getData().getRefer().getSpeaker() + ")");
                    }
                });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
