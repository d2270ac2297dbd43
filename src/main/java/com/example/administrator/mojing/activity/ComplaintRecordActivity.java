/*
 * Lists the user's past complaints. initView makes a GET to URL.COMPLAIN, the same URL that
 * ComplaintActivity posts to, with the session authorization header. The reply is parsed into
 * ComplaintRecordBean, and its data is handed to a new ComplaintRecordAdapter on the ListView. The
 * list loads once each time the screen is created.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ComplaintRecordAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.ComplaintRecordBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ComplaintRecordActivity extends BaseActicvity {


    @BindView(R.id.lv_list)
    ListView lvList;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_complaint_record;
    }

    @Override
    protected void initView() {
        getComplain();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("投诉记录");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Only the back button is bound, so the switch has a single case.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    /**
     * No loading dialog is shown here, so the list stays empty until the reply arrives.
     */
    private void getComplain() {
        OkHttpUtils.get()
                .url(URL.COMPLAIN)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ComplaintRecordBean complaintRecordBean = new Gson().fromJson(response, ComplaintRecordBean.class);

                        // The adapter is built directly from getData() as the server returned it.
                        ComplaintRecordAdapter complaintRecordAdapter = new ComplaintRecordAdapter(complaintRecordBean.getData(), ComplaintRecordActivity.this);
                        lvList.setAdapter(complaintRecordAdapter);
                    }
                });
    }
}
