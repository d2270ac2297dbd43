/*
 * Posts a comment typed by the user. The title bar's right text becomes the send action; it
 * submits the edit text content together with the pid extra from the launching intent. When
 * MyCallBack delivers a response, the screen shows a toast and closes. The back image closes the
 * screen without sending.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class TeachEvaluationActivity extends BaseActicvity {

    @BindView(R.id.et_send)
    EditText etSend;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_friend_evaluation;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("评价内容");
        // The right title view is made visible here and given the only send action, so its text
        // and its click handler are set up together.
        rightTV.setText("发表");
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content and pid are both read at click time, so whatever the field holds then is
                // sent, an empty string included.
                sendComment(etSend.getText().toString(),getIntent().getStringExtra("pid"));
            }
        });

    }


    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    private void sendComment(String content, String pid) {
        // The form carries type 2, the content and objectId set to pid. The authorization header
        // comes from the session preferences, or is empty if nothing was stored.
        OkHttpUtils.post().url(URL.COMMENTS)
                .addParams("type", "2")
                .addParams("content", content)
                .addParams("objectId", pid)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // finish runs only inside the response callback, so the screen stays open while
                // the request is pending.
                ToastUtils.showLong(TeachEvaluationActivity.this, "评论成功！");
                finish();
            }
        });
    }
}
