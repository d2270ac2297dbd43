/*
 * Lets the user type a complaint and post it to URL.COMPLAIN, and offers a title-bar link to
 * ComplaintRecordActivity. initTitle shows the right-hand title text as that link, and
 * onViewClicked routes clicks by view id. Confirm sends only when ClickUtil.isFastClick() returns
 * true and the text is not empty. sendComplain posts the text with the session header; when the
 * callback's onResponse runs, it shows a toast and closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ComplaintActivity extends BaseActicvity {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("投诉申请");
        rightTV.setText("记录");
        // Made visible so the "记录" link can be tapped; taps on it arrive as title_right_tv.
        rightTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.title_right_tv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_right_tv:
                if (ClickUtil.isFastClick()) {
                    Intent intent =new Intent(ComplaintActivity.this,ComplaintRecordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent =new Intent(ComplaintActivity.this,ComplaintRecordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_confirm:
                // Confirm is acted on only when isFastClick() returns true; otherwise the tap does
                // nothing and shows no message.
                if (ClickUtil.isFastClick()) {
                    // Only an exactly empty string is rejected, so text made only of spaces passes
                    // and is sent.
                    if(etContent.getText().toString().equals("")){
                        ToastUtils.showLong(this,"请描述您遇到的问题！");
                    }else{
                        sendComplain();
                    }

                }

                break;
        }
    }

    private void sendComplain() {
        // The "content" value is read from the EditText when the request is built, so it is
        // whatever the field holds at that moment.
        OkHttpUtils.post()
                .url(URL.COMPLAIN)
                .addParams("content", etContent.getText().toString())
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The toast and finish run for any reply that reaches onResponse; the
                        // reply body is not read.
                        ToastUtils.showLong(ComplaintActivity.this, "提交成功！");
                        finish();
                    }
                });
    }
}
