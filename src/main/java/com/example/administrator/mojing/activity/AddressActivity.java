/*
 * Collects a new receiving address in six text fields and posts it to the address endpoint. A tap
 * on save checks that no field is empty and then calls saveAddress, which picks the HTTP method
 * and URL. saveAddress hands the request to send, which adds the six fields, the stored
 * authorization header and the success handling. A subclass can override saveAddress to change the
 * request while reusing send and the form checks. The back arrow just closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import java.io.IOException;

/**
 * Adds a receiving address. Every field is required.
 */
public class AddressActivity extends BaseActicvity {

    /**
     * AddressActivity_ViewBinding assigns these views, so they are null before binding and after
     * unbind.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("新增地址");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_save:
                // This is only an empty check, so a field holding only spaces passes and the phone
                // format is not checked.
                if (etName.getText().toString().equals("") || etPhone.getText().toString().equals("")
                        || etProvince.getText().toString().equals("") || etCity.getText().toString().equals("")
                        || etArea.getText().toString().equals("") || etDetail.getText().toString().equals("")) {
                    ToastUtils.showLong(this, "请完善地址信息！");
                } else {
                    saveAddress();
                }
                break;
        }
    }

    /**
     * Posts a new address. EditorAressActivity overrides this to send a PUT to that address's own
     * URL, still through send.
     */
    protected void saveAddress() {
        send(OkHttpUtils.post().url(URL.MEMBERSADDRESS), "保存成功！");
    }

    /** Sends the six fields; on success shows done and closes the screen. */
    protected void send(OkHttpRequestBuilder<?> builder, final String done) {
        // The header value comes from the private "session" preferences under "headers". When
        // nothing is stored there, the header is sent as an empty string.
        builder.addParams("receiverName", etName.getText().toString())
                .addParams("receiverPhone", etPhone.getText().toString())
                .addParams("addrProvince", etProvince.getText().toString())
                .addParams("addrCity", etCity.getText().toString())
                .addParams("addrArea", etArea.getText().toString())
                .addParams("addrDetail", etDetail.getText().toString())
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The callback reaches the screen through AddressActivity.this. The screen
                        // closes only from onResponse, so it stays open with its input whenever
                        // that method is not called.
                        ToastUtils.showLong(AddressActivity.this, done);
                        finish();
                    }
                });
    }
}
