/*
 * A password-management screen, titled "密码管理" in initTitle(), that sends the user to one of three
 * password screens or closes. Layout and view binding come from BaseActicvity through
 * setContentViewRes(). All taps go to onViewClicked(View): the back icon just finishes, while each
 * of the three rows opens its target screen and then finishes this one, but only when
 * ClickUtil.isFastClick() returns true.
 */
package com.example.administrator.mojing.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.util.ClickUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class PasswordManagerActivity extends BaseActicvity {

    @BindView(R.id.rl_login_password)
    AutoRelativeLayout rlLoginPassword;
    @BindView(R.id.rl_pay_password)
    AutoRelativeLayout rlPayPassword;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_password_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("密码管理");
    }

    @OnClick({R.id.title_back_iv, R.id.rl_back_password, R.id.rl_pay_password, R.id.rl_login_password})
    public void onViewClicked(View view) {
        // One Intent is built before the switch; the back-icon case never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.rl_back_password:
                // When isFastClick() returns false, the tap is dropped and the screen stays open.
                if (ClickUtil.isFastClick()) {
                    intent.setClass(this, GetBackPasswordActivity.class);
                    // Only this route forwards "phone", copied from the Intent that started this
                    // screen; if that extra is absent, null is passed on.
                    intent.putExtra("phone", getIntent().getStringExtra("phone"));
                    startActivity(intent);
                    // The screen finishes right after starting the next one, so going back from
                    // that screen skips this one.
                    PasswordManagerActivity.this.finish();
                    break;
                } else {
                    break;
                }
            case R.id.rl_pay_password:
                if (ClickUtil.isFastClick()) {
                    intent.setClass(this, ChangePayPasswordActivity.class);
                    startActivity(intent);
                    PasswordManagerActivity.this.finish();
                    break;
                } else {
                    break;
                }
            case R.id.rl_login_password:
                if (ClickUtil.isFastClick()) {
                    intent.setClass(this, ChangeLoginPasswordActivity.class);
                    startActivity(intent);
                    PasswordManagerActivity.this.finish();
                    break;
                } else {
                    break;
                }
        }
    }
}
