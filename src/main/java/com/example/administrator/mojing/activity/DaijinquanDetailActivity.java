/*
 * Shows a list of account entries of one of two types, fetched from URL.MEMBERSACCOUNT, with the
 * amount from the "money" extra shown above the list. initView loads type "6" right away. The two
 * tab views reload the list with "6" or "8" and restyle the tabs through changeTitle.
 * getBalanceDetail and its callback share the type field, which lets the callback recognise an
 * out-of-date reply.
 */
package com.example.administrator.mojing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.BalanceDetailAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.BalanceDetailBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

/**
 * 我的代金券
 */

public class DaijinquanDetailActivity extends BaseActicvity {
    @BindView(R.id.tv_aleardy_send)
    TextView tvAleardySend;
    @BindView(R.id.tv_need_send)
    TextView tvNeedSend;
    @BindView(R.id.tv_balance_detail)
    TextView tvBalanceDetail;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.lv_list)
    ListView lvList;
    /** The type of the tab asked for last. */
    private String type;

    @Override
    protected int setContentViewRes() {
        // Reuses the commission detail layout, so every id bound above must exist in it or binding
        // fails.
        return R.layout.activity_commission_detail;
    }

    @Override
    protected void initView() {
        // A missing "money" extra makes getStringExtra return null, and the concatenation then
        // shows "￥ null".
        tvBalanceMoney.setText("￥ "+getIntent().getStringExtra("money"));
        // The first tab's data is loaded here without calling changeTitle, so the tab highlight
        // stays as the layout defines it until a tab is clicked.
        getBalanceDetail("6");
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的代金券");
        tvDesc.setText("我的代金券");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * The type is recorded before the request is sent, so the field always names the latest call.
     * Example: tapping "8" and then "6" quickly leaves type at "6", and the "8" reply is discarded
     * whenever it arrives.
     */
    private void getBalanceDetail(final String type) {
        this.type = type;
        // The authorization header is the "headers" string from the private "session" preferences.
        // Both query parameters are sent as strings.
        OkHttpUtils.get().url(URL.MEMBERSACCOUNT)
                .addParams("type", type)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The captured parameter type is compared with the activity's field, not
                        // with itself, which tells this reply apart from newer requests.
                        if (!type.equals(DaijinquanDetailActivity.this.type)) return;
                        // Gson maps the whole body onto BalanceDetailBean. A body that is not
                        // valid JSON makes fromJson throw inside onResponse, before the list is
                        // touched.
                        BalanceDetailBean balanceDetailBean = new Gson().fromJson(response, BalanceDetailBean.class);
                        // Each response builds a new adapter and replaces the old one. An
                        // answer for a tab that is no longer the last one asked for is dropped.
                        BalanceDetailAdapter balanceDetailAdapter=new BalanceDetailAdapter(balanceDetailBean.getData(),DaijinquanDetailActivity.this);
                        lvList.setAdapter(balanceDetailAdapter);
                    }
                });
    }

    /**
     * One handler serves the back arrow and both tabs and picks its action by the clicked view's
     * id.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_aleardy_send, R.id.tv_need_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_aleardy_send:
                if (ClickUtil.isFastClick()) {
                    getBalanceDetail("6");
                    changeTitle(tvAleardySend);
                }else{
                    getBalanceDetail("6");
                    changeTitle(tvAleardySend);
                }

                break;
            case R.id.tv_need_send:
                if (ClickUtil.isFastClick()) {
                    getBalanceDetail("8");
                    changeTitle(tvNeedSend);
                }else{
                    getBalanceDetail("8");
                    changeTitle(tvNeedSend);
                }
                break;
        }
    }

    /**
     * Resets all three tab views to a white background with black text, then gives only the passed
     * view the main color with white text, so exactly one tab looks selected after each call.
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
