/*
 * Shows a list of the member's promotional messages and opens each one in MessageDetailActivity.
 * Each time the screen resumes, getMessageData fetches the messages with isDiscounts=1 and the
 * stored authorization header, then rebuilds the list adapter and click listener from the parsed
 * bean. Tapping an unread item first calls setRead, which sends a PUT marking that message read
 * and opens the detail screen only if the server answers with code 200. Tapping an item that is
 * already read opens the detail screen directly. The messagePromotionBean field is shared by the
 * list, the click listener and setRead, so a list position always indexes the same data the
 * adapter is showing.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.MessageAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.MessagePromotionBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePromotionActivity extends BaseActicvity {

    @BindView(R.id.lv_list)
    ListView    lvList;
    /**
     * Replaced on every successful fetch; the click listener and setRead read it at click time, so
     * they always see the newest list rather than the one from the moment the listener was
     * attached.
     */
    private MessagePromotionBean messagePromotionBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_message_promotion;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list whenever the user comes back from
        // MessageDetailActivity, so a message marked read there shows its new state.
        getMessageData();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("系统消息");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    private void getMessageData() {
        // The header value comes from the "session" preferences under key "headers"; if that key
        // is missing, getString returns "" and an empty authorization header is sent.
        OkHttpUtils
                .get()
                .url(URL.MEMBERSMESSAGE)
                .addParams("isDiscounts","1")
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        messagePromotionBean = new Gson().fromJson(response, MessagePromotionBean.class);
                        // The adapter and the listener below are built fresh on every response, so
                        // a ListView position maps directly to an index in getData().getList().
                        MessageAdapter adapter = new MessageAdapter(messagePromotionBean.getData().getList(), MessagePromotionActivity.this);
                        lvList.setAdapter(adapter);
                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                // Either result of ClickUtil.isFastClick leads to the same steps
                                // below.
                                if (ClickUtil.isFastClick()) {
                                    // A read value of 0 means unread: the message is marked read
                                    // on the server first, and setRead opens the detail screen
                                    // itself once that succeeds. Any other value skips the
                                    // request.
                                    if (messagePromotionBean.getData().getList().get(position).getRead() == 0) {
                                        setRead(position);
                                    }else {
                                        Intent intent = new Intent(MessagePromotionActivity.this, MessageDetailActivity.class);
                                        // Only the message content is passed on under the
                                        // "content" extra; MessageDetailActivity gets no id or
                                        // title.
                                        intent.putExtra("content", messagePromotionBean.getData().getList().get(position).getContent());
                                        startActivity(intent);
                                    }
                                } else {
                                    if (messagePromotionBean.getData().getList().get(position).getRead() == 0) {
                                        setRead(position);
                                    }else {
                                        Intent intent = new Intent(MessagePromotionActivity.this, MessageDetailActivity.class);
                                        intent.putExtra("content", messagePromotionBean.getData().getList().get(position).getContent());
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 改变状态为已读
     */
    private void setRead(final int position) {
        // A new OkHttpClient is built for each call, separate from the client used by OkHttpUtils
        // in getMessageData.
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("read", "1")
                .build();
        // The message id is appended to the list endpoint, so id 57 targets URL.MEMBERSMESSAGE +
        // "/57", and the form body read=1 is sent with PUT. The header comes from the same
        // "session" preferences file as in getMessageData.
        Request request = new Request.Builder()
                .url(URL.MEMBERSMESSAGE + "/" + messagePromotionBean.getData().getList().get(position).getId())
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .put(formBody)
                .build();
        // OkHttp runs this callback on a worker thread, not the main thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {   // 发送异步请求
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showLong(MessagePromotionActivity.this, "网络连接失败，请稍后重试！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in a local string before
                // parsing.
                String body = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // optInt returns 0 when "code" is missing, so a reply without a code goes to
                    // the else branch. For example, {"code":200} opens the detail screen, while
                    // {"code":400,"data":"..."} shows that data text in a toast.
                    if (jsonObject.optInt("code") == 200) {
                        Intent intent = new Intent(MessagePromotionActivity.this, MessageDetailActivity.class);
                        intent.putExtra("content", messagePromotionBean.getData().getList().get(position).getContent());
                        startActivity(intent);
                    }else {
                        // optString returns "" when "data" is absent, which gives an empty toast.
                        ToastUtils.showLong(MessagePromotionActivity.this,jsonObject.optString("data"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON only logs the stack trace: no toast is shown and the
                    // detail screen does not open.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        // Bound to the title bar's back icon through MessagePromotionActivity_ViewBinding.
        finish();
    }
}
