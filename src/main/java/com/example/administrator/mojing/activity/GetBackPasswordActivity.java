/*
 * Resets a forgotten login password in two steps. A tap on get-code posts the phone number to
 * request an SMS code. A tap on confirm posts the phone, the entered code and a new password. The
 * phone field starts from the "phone" extra and can be edited, and both requests read it fresh on
 * each tap. Only the reset's onResponse closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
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

import java.io.IOException;

/**
 * 找回密码: an SMS code for the phone (extra "phone"), then a new login password.
 */
public class GetBackPasswordActivity extends BaseActicvity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_get_back_password;
    }

    @Override
    protected void initView() {
        // A missing extra gives null, which TextView.setText shows as an empty field.
        etPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initTitle() {
        titleTV.setText("找回密码");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Read before the switch so both request branches use the same value; the back branch
        // ignores it.
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_get_code:
                // Get-code only needs a non-empty phone; the number's format is not checked.
                if (phone.equals("")) {
                    ToastUtils.showLong(this, "请输入手机号！");
                } else {
                    getCode(phone);
                }
                break;
            case R.id.tv_confirm:
                // All three fields must be non-empty. Unlike ChangeLoginPasswordActivity, no
                // second password entry is asked for.
                if (phone.equals("") || etCode.getText().toString().equals("") || etPassword.getText().toString().equals("")) {
                    ToastUtils.showLong(this, "请填写完整信息！");
                } else {
                    resetPassword(phone, etCode.getText().toString(), etPassword.getText().toString());
                }
                break;
        }
    }

    /**
     * Also sends the stored authorization header, which is empty when no session is saved.
     * onResponse only shows a toast, so the screen stays open for the code to be typed.
     */
    private void getCode(String phone) {
        OkHttpUtils.post().url(URL.SMSCODE)
                .addParams("phone", phone)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                ToastUtils.showLong(GetBackPasswordActivity.this, "验证码已发送！");
            }
        });
    }

    /**
     * Phone, code and new password go out as POST form params. The screen closes only in
     * onResponse.
     */
    private void resetPassword(String phone, String code, String password) {
        OkHttpUtils.post().url(URL.MEMBERSRESETPASSWORD)
                .addParams("phone", phone)
                .addParams("code", code)
                .addParams("password", password)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                ToastUtils.showLong(GetBackPasswordActivity.this, "重置成功！");
                finish();
            }
        });
    }
}
