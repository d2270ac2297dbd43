/*
 * Shows the user's privilege tiers as three panels, two progress bars and a share button. initView
 * calls getUserInfo, which shows a loading dialog, fetches the member profile and styles the
 * panels from its agentId, and then calls getMyPrerogative. That method fills the two progress
 * bars from the server's level counts and closes the dialog. The share button opens a
 * RewritePopwindow whose item listener builds a registration link containing the user's phone
 * number and shares it to WeChat. userInfoBean is set only when the profile response arrives, and
 * the ll_shequn click and the share items read it.
 */
package com.example.administrator.mojing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.MyPreogativeBean;
import com.example.administrator.mojing.bean.UserInfoBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.ShopEvent;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.LoadingCustom;
import com.example.administrator.mojing.util.RewritePopwindow;
import com.example.administrator.mojing.util.ShareUtil;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class MyPrerogativeActivity extends BaseActicvity {


    @BindView(R.id.ll_parent)
    AutoLinearLayout llParent;
    @BindView(R.id.pb_vip)
    ProgressBar      pbVip;
    @BindView(R.id.tv_pb_vip)
    TextView         tvPbVip;
    @BindView(R.id.button1)
    Button           button1;
    @BindView(R.id.LinearLayout1)
    AutoRelativeLayout LinearLayout1;
    @BindView(R.id.progress1)
    AutoLinearLayout      progress1;
    @BindView(R.id.pb_daiyan)
    ProgressBar           pbDaiyan;
    @BindView(R.id.tv_pb_daiyan)
    TextView              tvPbDaiyan;
    @BindView(R.id.progress2)
    AutoLinearLayout      progress2;
    @BindView(R.id.iv_vip)
    ImageView             ivVip;
    @BindView(R.id.tv_vip_desc)
    TextView              tvVipDesc;
    @BindView(R.id.ll_vip)
    AutoLinearLayout      llVip;
    @BindView(R.id.iv_daiyan)
    ImageView             ivDaiyan;
    @BindView(R.id.tv_daiyan_desc)
    TextView              tvDaiyanDesc;
    @BindView(R.id.ll_daiyan)
    AutoLinearLayout      llDaiyan;
    @BindView(R.id.iv_shequn)
    ImageView             ivShequn;
    @BindView(R.id.tv_shequn)
    TextView              tvShequn;
    @BindView(R.id.iv_jiantou)
    ImageView             ivJiantou;
    @BindView(R.id.ll_shequn)
    AutoLinearLayout      llShequn;
    /**
     * A new popup is created on every tap of the share button; itemsOnClick dismisses whichever
     * one this field holds at that moment.
     */
    private RewritePopwindow popwindow;
    /**
     * Filled in getUserInfo's response; until then it is null.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int setContentViewRes() {
        return    R.layout.activity_my_prerogative;
    }

    @Override
    protected void initView() {
        getUserInfo();
    }

    /**
     * The title bar's right text view is turned into a visible share button; setPadding takes
     * pixels, in the order left, top, right, bottom.
     */
    @Override
    protected void initTitle() {
        titleTV.setText("我的特权");
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText("分享");
        rightTV.setTextColor(getResources().getColor(R.color.white));
        rightTV.setBackgroundResource(R.drawable.shape_dark_main);
        rightTV.setPadding(30, 20, 30, 20);
    }

    /**
     * Returning false does not stop the ShopEvent post below, because posting to
     * EventBus.getDefault() does not depend on this screen being subscribed.
     */
    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * A single handler serves all four ids and dispatches on view.getId().
     */
    @OnClick({ R.id.title_back_iv, R.id.title_right_tv,R.id.ll_shequn,R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_right_tv:  //分享
                // Both results of ClickUtil.isFastClick create and show the popup in the same way.
                if (ClickUtil.isFastClick()) {
                    popwindow = new RewritePopwindow(this, itemsOnClick);
                    // The popup is anchored to the root layout and shown at the bottom of the
                    // screen, horizontally centred, with no offset.
                    popwindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    popwindow = new RewritePopwindow(this, itemsOnClick);
                    popwindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.ll_shequn:
                if (ClickUtil.isFastClick()) {
                    // Only agentId 3 or 4 opens CommunityCenterActivity; for any other value the
                    // tap does nothing, which matches the greyed community panel styled in
                    // getUserInfo.
                    if (userInfoBean.getData().getAgentId() == 3 || userInfoBean.getData().getAgentId() == 4) {
                        Intent intent = new Intent(this, CommunityCenterActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (userInfoBean.getData().getAgentId() == 3 || userInfoBean.getData().getAgentId() == 4) {
                        Intent intent = new Intent(this, CommunityCenterActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.button1: {
                if (ClickUtil.isFastClick()) {
                    // ShopEvent is posted before finish() so that any subscriber gets it while
                    // this screen is closing; the event carries no data.
                    EventBus.getDefault().post(new ShopEvent());
                    finish();
                } else {
                    EventBus.getDefault().post(new ShopEvent());
                    finish();
                }
            }
            break;
        }
    }

    /**
     * The loading dialog opened here is dismissed only in getMyPrerogative's response handler,
     * which runs after this response is handled.
     */
    private void getUserInfo() {
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils
                .get()
                .url(URL.MEMBERS)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        // agentId selects how many panels are lit. With 0, all three panels are
                        // grey. With 1, only the VIP panel is lit. With 2, the VIP and
                        // spokesperson panels are lit. With 3 or 4, all three are lit, including
                        // the community panel and its arrow. Any other value matches no branch and
                        // leaves the layout's default look.
                        if (userInfoBean.getData().getAgentId() == 0) {
                            llVip.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivVip.setBackgroundResource(R.mipmap.tequan_vip_hui);
                            tvVipDesc.setVisibility(View.GONE);
                            // getMyPrerogative runs afterwards for every agentId and sets the
                            // bar's max and progress again from server data, so this zero stays
                            // visible only until that second response arrives.
                            pbVip.setProgress(0);
                            tvPbVip.setTextColor(getResources().getColor(R.color.textnormal));
                            llDaiyan.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivDaiyan.setBackgroundResource(R.mipmap.tequan_daiyan_hui);
                            tvDaiyanDesc.setVisibility(View.GONE);
                            pbDaiyan.setProgress(0);
                            tvPbDaiyan.setTextColor(getResources().getColor(R.color.textnormal));

                            llShequn.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivShequn.setBackgroundResource(R.mipmap.tequan_shequn_hui);
                            tvShequn.setTextColor(getResources().getColor(R.color.textnormal));
                            ivJiantou.setBackgroundResource(R.mipmap.wode_youjiantou);
                        }else if (userInfoBean.getData().getAgentId() == 1) {
                            llVip.setBackgroundResource(R.mipmap.tequan_beijing);
                            ivVip.setBackgroundResource(R.mipmap.tequan_vip);
                            tvVipDesc.setVisibility(View.VISIBLE);
                            // pbVip's progress is not reset in this branch; it keeps its previous
                            // value until getMyPrerogative sets it.
                            tvPbVip.setTextColor(getResources().getColor(R.color.white));
                            llDaiyan.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivDaiyan.setBackgroundResource(R.mipmap.tequan_daiyan_hui);
                            tvDaiyanDesc.setVisibility(View.GONE);
                            pbDaiyan.setProgress(0);
                            tvPbDaiyan.setTextColor(getResources().getColor(R.color.textnormal));

                            llShequn.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivShequn.setBackgroundResource(R.mipmap.tequan_shequn_hui);
                            tvShequn.setTextColor(getResources().getColor(R.color.textnormal));
                            ivJiantou.setBackgroundResource(R.mipmap.wode_youjiantou);
                        }
                        else if (userInfoBean.getData().getAgentId() == 2) {
                            llVip.setBackgroundResource(R.mipmap.tequan_beijing);
                            ivVip.setBackgroundResource(R.mipmap.tequan_vip);
                            tvVipDesc.setVisibility(View.VISIBLE);
                            tvPbVip.setTextColor(getResources().getColor(R.color.white));
                            llDaiyan.setBackgroundResource(R.mipmap.tequan_beijing);
                            ivDaiyan.setBackgroundResource(R.mipmap.tequan_daiyan);
                            tvDaiyanDesc.setVisibility(View.VISIBLE);
                            tvPbDaiyan.setTextColor(getResources().getColor(R.color.white));

                            llShequn.setBackgroundResource(R.mipmap.tequan_beijing_hui);
                            ivShequn.setBackgroundResource(R.mipmap.tequan_shequn_hui);
                            tvShequn.setTextColor(getResources().getColor(R.color.textnormal));
                            ivJiantou.setBackgroundResource(R.mipmap.wode_youjiantou);
                        }
                        else if (userInfoBean.getData().getAgentId() == 3 || userInfoBean.getData().getAgentId() == 4) {
                            llVip.setBackgroundResource(R.mipmap.tequan_beijing);
                            ivVip.setBackgroundResource(R.mipmap.tequan_vip);
                            tvVipDesc.setVisibility(View.VISIBLE);
                            tvPbVip.setTextColor(getResources().getColor(R.color.white));
                            llDaiyan.setBackgroundResource(R.mipmap.tequan_beijing);
                            ivDaiyan.setBackgroundResource(R.mipmap.tequan_daiyan);
                            tvDaiyanDesc.setVisibility(View.VISIBLE);
                            tvPbDaiyan.setTextColor(getResources().getColor(R.color.white));

                            llShequn.setBackgroundResource(R.mipmap.shequn_beijing);
                            ivShequn.setBackgroundResource(R.mipmap.tequan_shequn);
                            tvShequn.setTextColor(getResources().getColor(R.color.white));
                            ivJiantou.setBackgroundResource(R.mipmap.tequan_jiantou);
                        }
                        // Chaining the second request here makes the progress bars fill only after
                        // the panels are styled; the rights data therefore never loads if the
                        // profile request fails.
                        getMyPrerogative();
                    }
                });
    }

    private void getMyPrerogative() {
        OkHttpUtils
                .get()
                .url(URL.MEMBERSRIGHT)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        MyPreogativeBean myPreogativeBean = new Gson().fromJson(response, MyPreogativeBean.class);
                        // Each level list is read as [current, target]. For example, level1 = [3,
                        // 10] gives the text "3/10", a max of 10 and a progress of 3.
                        tvPbVip.setText(myPreogativeBean.getData().getLevel1().get(0) + "" + "/" + myPreogativeBean.getData().getLevel1().get(1) + "");
                        // The max is set before the progress because ProgressBar clamps progress
                        // to the current max; with the default max of 100, a progress of 150 set
                        // first would be cut to 100.
                        pbVip.setMax(myPreogativeBean.getData().getLevel1().get(1));
                        pbVip.setProgress(myPreogativeBean.getData().getLevel1().get(0));
                        // The same [current, target] reading applies to level2, which drives the
                        // spokesperson bar.
                        tvPbDaiyan.setText(myPreogativeBean.getData().getLevel2().get(0) + "" + "/" + myPreogativeBean.getData().getLevel2().get(1) + "");
                        pbDaiyan.setMax(myPreogativeBean.getData().getLevel2().get(1));
                        pbDaiyan.setProgress(myPreogativeBean.getData().getLevel2().get(0));
                    }
                });
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed and the screen brightness restored before the switch, so any
            // tap on the popup closes it, including ids that match no case.
            popwindow.dismiss();
            popwindow.backgroundAlpha(MyPrerogativeActivity.this, 1f);  //添加这句话代码这里就恢复屏幕亮度了
            switch (v.getId()) {
                case R.id.pengyouquan:
                    // The shared link is the registration page with the user's phone number as the
                    // query value; for example, phone 123 gives URL.URLBASEURL +
                    // "/h5/mojing-reg/mojing-reg/reg.html?phone=123". It reads userInfoBean, which
                    // getUserInfo fills.
                    String url1 = URL.URLBASEURL+"/h5/mojing-reg/mojing-reg/reg.html?phone="+userInfoBean.getData().getPhone();
                    // The share uses the app launcher icon as its thumbnail and an empty
                    // description; WEIXIN_CIRCLE sends it to WeChat Moments.
                    new ShareUtil(MyPrerogativeActivity.this, MyPrerogativeActivity.this).setShare(url1, "摩境商城", "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.weixinghaoyou:
                    String url = URL.URLBASEURL+"/h5/mojing-reg/mojing-reg/reg.html?phone="+userInfoBean.getData().getPhone();
                    // Identical to the Moments case except for the target: SHARE_MEDIA.WEIXIN
                    // shares to a WeChat chat.
                    new ShareUtil(MyPrerogativeActivity.this, MyPrerogativeActivity.this).setShare(url, "摩境商城", "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
                    break;
                default:
                    // Any other id in the popup only closes it, through the dismiss call above.
                    break;
            }
        }

    };
}
