/*
 * Shows the user's community members in a list with two tabs. On start it fetches the member data
 * once, stores the parsed CustomerBean, and fills the list from its level1 entries. The
 * tv_need_send tab swaps in a CustomerTwoAdapter over level2, and the tv_aleardy_send tab goes
 * back to a CustomerAdapter over level1. Each tap builds a fresh adapter from the stored bean, so
 * tab changes make no further request. The back icon closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.CustomerAdapter;
import com.example.administrator.mojing.adapter.CustomerTwoAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.CustomerBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

/**
 * 我的社群
 */
public class MyTeamActivity extends BaseActicvity {


    /**
     * Tab headers: the selected one gets white text on the main color, the other white background
     * with textnormal text.
     */
    @BindView(R.id.tv_need_send)
    TextView tvNeedSend;
    @BindView(R.id.tv_aleardy_send)
    TextView tvAleardySend;
    @BindView(R.id.lv_list)
    ListView lvList;
    @Override
    protected int setContentViewRes() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView() {
        // The fetch starts as soon as the view is set up; until it answers, the list stays empty.
        getCustomer();

    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的社群");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Set only by the fetch callback and read by the tab handlers; null means the response has not
     * been parsed yet.
     */
    private CustomerBean customerBean;
    /**
     * Loads the member data with the session header. The tabs do nothing until this response has
     * arrived.
     */
    private  void getCustomer(){
        // The authorization header comes from the session preferences key headers, and is sent as
        // an empty string when nothing was stored.
        OkHttpUtils.get()
                .url(URL.MEMBERSCHILD)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {

                    @Override
                    public void onResponse(String response) throws IOException {
                        // The whole response is parsed and stored before any list is built, so the
                        // tabs can rebuild from it later.
                        customerBean = new Gson().fromJson(response, CustomerBean.class);
                        // level1 is shown first, the same list the tv_aleardy_send tab shows; the
                        // tab styling is not changed here.
                        CustomerAdapter adapter=new CustomerAdapter(customerBean.getData().getLevel1(),MyTeamActivity.this);
                        lvList.setAdapter(adapter);

                    }
                });
    }

    @OnClick({R.id.title_back_iv, R.id.tv_need_send, R.id.tv_aleardy_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_need_send:
                if (customerBean == null) break;
                // Both outcomes of ClickUtil.isFastClick() apply the same styling and adapter, so
                // a quick second tap still rebuilds the list.
                if (ClickUtil.isFastClick()) {
                    tvNeedSend.setTextColor(getResources().getColor(R.color.white));
                    tvAleardySend.setTextColor(getResources().getColor(R.color.textnormal));
                    tvNeedSend.setBackgroundResource(R.color.main);
                    tvAleardySend.setBackgroundResource(R.color.white);
                    // level2 entries use CustomerTwoAdapter, a different row adapter from the one
                    // used for level1.
                    CustomerTwoAdapter customerTwoAdapter = new CustomerTwoAdapter(customerBean.getData().getLevel2(), this);
                    lvList.setAdapter(customerTwoAdapter);
                }else {
                    tvNeedSend.setTextColor(getResources().getColor(R.color.white));
                    tvAleardySend.setTextColor(getResources().getColor(R.color.textnormal));
                    tvNeedSend.setBackgroundResource(R.color.main);
                    tvAleardySend.setBackgroundResource(R.color.white);
                    CustomerTwoAdapter customerTwoAdapter = new CustomerTwoAdapter(customerBean.getData().getLevel2(), this);
                    lvList.setAdapter(customerTwoAdapter);
                }
                break;
            case R.id.tv_aleardy_send:
                if (customerBean == null) break;
                if (ClickUtil.isFastClick()) {
                    // Mirror of the other tab: this one is highlighted and the list returns to
                    // level1 with CustomerAdapter.
                    tvAleardySend.setTextColor(getResources().getColor(R.color.white));
                    tvNeedSend.setTextColor(getResources().getColor(R.color.textnormal));
                    tvAleardySend.setBackgroundResource(R.color.main);
                    tvNeedSend.setBackgroundResource(R.color.white);
                    CustomerAdapter adapter1 = new CustomerAdapter(customerBean.getData().getLevel1(), this);
                    lvList.setAdapter(adapter1);
                } else {
                    tvAleardySend.setTextColor(getResources().getColor(R.color.white));
                    tvNeedSend.setTextColor(getResources().getColor(R.color.textnormal));
                    tvAleardySend.setBackgroundResource(R.color.main);
                    tvNeedSend.setBackgroundResource(R.color.white);
                    CustomerAdapter adapter1 = new CustomerAdapter(customerBean.getData().getLevel1(), this);
                    lvList.setAdapter(adapter1);
                }
                break;
        }
    }

}
