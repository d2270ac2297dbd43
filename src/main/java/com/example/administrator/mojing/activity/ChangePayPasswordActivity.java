/*
 * Sets the member's trade password from two GridPasswordView inputs. Confirm requires exactly six
 * characters in the first grid and the same text in the second. It then posts the password with
 * the session's authorization header. On success it records isSetPassword = 1 in the "session"
 * preferences and closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

/**
 * 设置支付密码: the 6-digit password entered twice.
 */
public class ChangePayPasswordActivity extends BaseActicvity {

    @BindView(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @BindView(R.id.gpv_confirm_password)
    GridPasswordView gpvConfirmPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("设置支付密码");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_confirm:
                // Only the first entry's length is checked; the second entry must match it
                // exactly. For example, "123456" followed by "12345" gives the mismatch toast,
                // while "12345" in the first grid is stopped at the length check.
                String password = gpvPassword.getPassWord();
                if (password.length() != 6) {
                    ToastUtils.showLong(this, "请输入6位支付密码！");
                } else if (!password.equals(gpvConfirmPassword.getPassWord())) {
                    ToastUtils.showLong(this, "两次输入的密码不一致！");
                } else {
                    setPayPassword(password);
                }
                break;
        }
    }

    /**
     * The password goes out as the tradePassword POST param with the stored authorization header,
     * which is empty when none is saved.
     */
    private void setPayPassword(String password) {
        OkHttpUtils.post().url(URL.MEMBERSTRADEPASSWORD)
                .addParams("tradePassword", password)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // The flag is written only from this callback, so it changes only when onResponse
                // runs. apply() stores it without blocking the UI thread.
                getSharedPreferences("session", Context.MODE_PRIVATE).edit().putInt("isSetPassword", 1).apply();
                ToastUtils.showLong(ChangePayPasswordActivity.this, "设置成功！");
                finish();
            }
        });
    }
}
