/*
 * Changes the signed-in member's login password. A tap on confirm checks that the old and new
 * passwords are filled and that the new one matches its repeat. It then posts both passwords with
 * the session's authorization header. The screen closes only after the success callback runs.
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
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity extends BaseActicvity {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_change_login_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("修改登录密码");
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
                // The confirm field has no empty check of its own; it only has to equal the new
                // password. An empty new password is already rejected by the first branch. For
                // example, old "a", new "b1" and confirm "b2" reach the mismatch toast.
                String oldPassword = etOldPassword.getText().toString();
                String newPassword = etNewPassword.getText().toString();
                if (oldPassword.equals("") || newPassword.equals("")) {
                    ToastUtils.showLong(this, "请输入密码！");
                } else if (!newPassword.equals(etConfirmPassword.getText().toString())) {
                    ToastUtils.showLong(this, "两次输入的密码不一致！");
                } else {
                    changePassword(oldPassword, newPassword);
                }
                break;
        }
    }

    /**
     * Sends the old and new passwords as POST form params. The header value defaults to an empty
     * string when no session is stored.
     */
    private void changePassword(String oldPassword, String newPassword) {
        OkHttpUtils.post().url(URL.MEMBERSPASSWORD)
                .addParams("oldPassword", oldPassword)
                .addParams("newPassword", newPassword)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // onResponse is the only path to finish here, so the screen keeps its input in any
                // other outcome.
                ToastUtils.showLong(ChangeLoginPasswordActivity.this, "修改成功！");
                finish();
            }
        });
    }
}
