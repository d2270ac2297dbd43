/*
 * Shows a balance passed in by the launching intent, plus a list of commission records fetched
 * from the server, with two tabs that reload the list for different type codes. initView sets the
 * balance label and loads type "3". A click on tvAleardySend reloads type "3" and a click on
 * tvNeedSend reloads type "7", and changeTitle highlights whichever tab was tapped. Each load
 * shows a progress dialog, sends a GET to URL.MEMBERSINTEREST with the stored session header,
 * parses the reply with Gson into CommissionDetailBean, and puts a new CommissionDetailAdapter on
 * the ListView.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.CommissionDetailAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.CommissionDetailBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class CommissionDetailActivity extends BaseActicvity {


    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_aleardy_send)
    TextView tvAleardySend;
    @BindView(R.id.tv_need_send)
    TextView tvNeedSend;
    @BindView(R.id.tv_balance_detail)
    TextView tvBalanceDetail;

    /**
     * A new adapter replaces this one on every reply, so the list shows only the most recent reply
     * received.
     */
    private CommissionDetailAdapter commissionDetailAdapter;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_commission_detail;
    }

    @Override
    protected void initView() {
        // The "money" extra is read as a string and shown after the currency sign; if the caller
        // did not supply it, getStringExtra returns null and the label reads "￥ null".
        tvBalanceMoney.setText("￥ " + getIntent().getStringExtra("money"));
        // Loads the type "3" list by default; changeTitle is not called here, so the tabs keep the
        // styling from the layout until one is tapped.
        getCommissionDetail("3");
    }

    @Override
    protected void initTitle() {
        titleTV.setText("佣金明细");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * type becomes the "type" query parameter. Page 1 with limit 1000 asks for up to 1000 records
     * in one request, with no paging. The authorization header is the "headers" entry of the
     * "session" preferences, or an empty string if none is stored.
     */
    private void getCommissionDetail(String type) {
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils.get()
                .url(URL.MEMBERSINTEREST)
                .addParams("page", "1")
                .addParams("limit", "1000")
                .addParams("type", type)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // Assumes the reply has a data object holding a list; that list goes to
                        // the adapter as returned.
                        CommissionDetailBean commissionDetailBean = new Gson().fromJson(response, CommissionDetailBean.class);
                        commissionDetailAdapter = new CommissionDetailAdapter(commissionDetailBean.getData().getList(), CommissionDetailActivity.this);
                        lvList.setAdapter(commissionDetailAdapter);
                    }
                });
    }

    @OnClick({R.id.title_back_iv, R.id.tv_aleardy_send, R.id.tv_need_send})
    public void onViewClicked(View view) {
        // Only the three ids named in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_aleardy_send:
                if (ClickUtil.isFastClick()) {
                    // The load runs asynchronously, so the tab is restyled right away while the
                    // list changes only when the reply arrives.
                    getCommissionDetail("3");
                    changeTitle(tvAleardySend);
                } else {
                    getCommissionDetail("3");
                    changeTitle(tvAleardySend);
                }

                break;
            case R.id.tv_need_send:
                if (ClickUtil.isFastClick()) {
                    getCommissionDetail("7");
                    changeTitle(tvNeedSend);
                } else {
                    getCommissionDetail("7");
                    changeTitle(tvNeedSend);
                }

                break;
        }
    }

    /**
     * Resets all three labels, including tvBalanceDetail, to a white background with black text,
     * then gives the passed label the main color with white text, so exactly one of them is
     * highlighted after each call.
     */
    private void changeTitle(TextView textView) {
        tvAleardySend.setBackgroundColor(getResources().getColor(R.color.white));
        tvNeedSend.setBackgroundColor(getResources().getColor(R.color.white));
        tvBalanceDetail.setBackgroundColor(getResources().getColor(R.color.white));

        tvAleardySend.setTextColor(getResources().getColor(R.color.black));
        tvNeedSend.setTextColor(getResources().getColor(R.color.black));
        tvBalanceDetail.setTextColor(getResources().getColor(R.color.black));

        textView.setBackgroundColor(getResources().getColor(R.color.main));
        textView.setTextColor(getResources().getColor(R.color.white));
    }
}
