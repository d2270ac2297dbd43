/*
 * Loads one order by the intent extra "orderId" and fills the screen from it, then shows or hides
 * the pay-type rows and the three action buttons by the order's status. Cancel, confirm receipt
 * and delete all go through changeStatus, which either closes the screen or posts a RefreshEvent
 * and reloads the order through getOrderDetail. Payment goes through pay. Balance first asks for a
 * six-digit trade password in a popup. WeChat hands a signed request to the WeChat app and closes
 * this screen. Alipay runs the SDK on a worker thread and sends its result back through mHandler.
 * The fetched order is kept in order and read again by the click handler and by changeStatus, so a
 * tap relies on the first load having answered.
 */
package com.example.administrator.mojing.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ConfirmOrderAdapter;
import com.example.administrator.mojing.adapter.OrderAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.AliPayBean;
import com.example.administrator.mojing.bean.OrderBean;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.example.administrator.mojing.bean.WechatPayBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.RefreshEvent;
import com.example.administrator.mojing.util.AlertDialog;
import com.example.administrator.mojing.util.InnerListView;
import com.example.administrator.mojing.util.LoadingCustom;
import com.example.administrator.mojing.util.PayResult;
import com.example.administrator.mojing.util.PopWindowUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情: shows one order and, by its status, pays, cancels, confirms receipt or deletes it.
 */
public class OrderDetailActivity extends BaseActicvity {

    /**
     * Message what value that marks an Alipay result; mHandler ignores any message with another
     * value.
     */
    private static final int SDK_PAY_FLAG = 3;

    @BindView(R.id.tv_order_statu)
    TextView tvOrderStatu;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_adress)
    TextView tvUserAdress;
    @BindView(R.id.ll_has_address)
    AutoLinearLayout llHasAddress;
    @BindView(R.id.lv_list)
    InnerListView lvList;
    @BindView(R.id.tv_goods_combined)
    TextView tvGoodsCombined;
    @BindView(R.id.tv_points_deduction)
    TextView tvPointsDeduction;
    @BindView(R.id.tv_real_payment)
    TextView tvRealPayment;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.iv_balance_pay)
    ImageView ivBalancePay;
    @BindView(R.id.tv_balance_pay)
    TextView tvBalancePay;
    @BindView(R.id.ll_balance_pay)
    AutoLinearLayout llBalancePay;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.ll_wechat_pay)
    AutoLinearLayout llWechatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.ll_ali_pay)
    AutoLinearLayout llAliPay;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.tv_left_btn)
    TextView tvLeftBtn;
    @BindView(R.id.tv_align_left_btn)
    TextView tvAlignLeftBtn;
    @BindView(R.id.rl_parent)
    AutoRelativeLayout parent;
    @BindView(R.id.ll_pay_type)
    AutoLinearLayout llPayType;

    /**
     * Read once in initView; the detail and delete URLs end with it, and every status and pay
     * request sends it as a param.
     */
    private String orderId;
    /**
     * Last loaded order, replaced on every getOrderDetail response; onViewClicked and changeStatus
     * read its status to decide what a tap does.
     */
    private OrderBean.DataBean order;
    /**
     * "1" balance, "3" WeChat, "4" Alipay, as in ConfirmOrderActivity.
     */
    private String payType = "1";
    /**
     * WeChat API handle, created and registered in initView; pay uses it to send the payment
     * request.
     */
    private IWXAPI msgApi;
    /**
     * Six-cell input of the current balance popup, replaced each time showPasswordPop builds a new
     * popup.
     */
    private GridPasswordView gridPasswordView;
    /**
     * Alipay result dialog, kept in a field so its own button listener can dismiss it.
     */
    private AlertDialog myDialog;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // The id is read before getOrderDetail is called, because that request's URL is built from
        // it.
        orderId = getIntent().getStringExtra("orderId");
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        getOrderDetail();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("订单详情");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.title_back_iv, R.id.ll_balance_pay, R.id.ll_wechat_pay, R.id.ll_ali_pay,
            R.id.tv_right_btn, R.id.tv_left_btn, R.id.tv_align_left_btn})
    public void onViewClicked(View view) {
        // Read once for the three status requests below; an empty string is sent when no session
        // header was saved.
        String header = getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "");
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // The three pay rows only set payType and the marked icon; nothing is sent until the
            // right button is tapped.
            case R.id.ll_balance_pay:
                payType = "1";
                changeTitle(ivBalancePay);
                break;
            case R.id.ll_wechat_pay:
                payType = "3";
                changeTitle(ivWechatPay);
                break;
            case R.id.ll_ali_pay:
                payType = "4";
                changeTitle(ivAliPay);
                break;
            case R.id.tv_right_btn:
                // Status 3 makes the right button confirm receipt. Statuses 0 and 1 make it pay,
                // and with the default payType "1" that opens the password popup first.
                if (order.getStatus() == 3) {
                    changeStatus(OkHttpUtils.post().url(URL.ORDERSSTATUSRECEIVE).addParams("orderId", orderId)
                            .addHeader("authorization", header).build());
                } else if (payType.equals("1")) {
                    showPasswordPop();
                } else {
                    // WeChat and Alipay need no password, so pay gets null and sends no
                    // tradePassword param.
                    pay(null);
                }
                break;
            case R.id.tv_left_btn:
                // Cancel is shown only for statuses 0 and 1, so changeStatus reloads the order
                // afterwards instead of closing the screen.
                changeStatus(OkHttpUtils.post().url(URL.ORDERSSTATUSCANCEL).addParams("orderId", orderId)
                        .addHeader("authorization", header).build());
                break;
            case R.id.tv_align_left_btn:
                // Delete is an HTTP DELETE on the order's own URL. It is shown only for statuses 4
                // and 5, which makes changeStatus finish the screen.
                changeStatus(OkHttpUtils.delete().url(URL.ORDERS + "/" + orderId)
                        .addHeader("authorization", header).build());
                break;
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        OkHttpUtils.get()
                .url(URL.ORDERS + "/" + orderId)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The body is parsed twice: first as a generic JsonObject to take its
                        // "data" member, then only that member into OrderBean.DataBean.
                        order = new Gson().fromJson(new Gson().fromJson(response, JsonObject.class).get("data"),
                                OrderBean.DataBean.class);
                        int status = order.getStatus();
                        tvOrderStatu.setText(OrderAdapter.statusText(status));
                        tvOrderMoney.setText("订单金额：¥ " + order.getPayPrice());
                        tvUserName.setText(order.getReceiverName());
                        tvUserPhone.setText(order.getReceiverPhone());
                        tvUserAdress.setText(order.getAddress());
                        // Items are copied into OrderIntentBean so that ConfirmOrderAdapter can
                        // list them; the sku id goes into id.
                        ArrayList<OrderIntentBean> goods = new ArrayList<>();
                        for (OrderBean.ItemsBean item : order.getItems()) {
                            OrderIntentBean bean = new OrderIntentBean();
                            bean.setId(item.getSkuId());
                            bean.setName(item.getProductName());
                            bean.setSkuName(item.getSkuName());
                            bean.setPicture(item.getPicture());
                            bean.setMoney(item.getPrice());
                            bean.setNumber(item.getNum());
                            goods.add(bean);
                        }
                        lvList.setAdapter(new ConfirmOrderAdapter(goods, OrderDetailActivity.this));
                        tvGoodsCombined.setText("¥ " + order.getGoodsPrice());
                        tvPointsDeduction.setText("- ¥ " + order.getVoucher());
                        tvRealPayment.setText("¥ " + order.getPayPrice());
                        tvOrderNumber.setText(order.getOrderNo());
                        tvOrderDate.setText(order.getCreateTime());
                        // Statuses 0 or 1 show the pay types, cancel and pay; 3 shows only confirm
                        // receipt; 4 or 5 shows only delete; any other status shows none. For
                        // example, status 3 gives unpaid false, so llPayType and tvLeftBtn are
                        // gone and tvRightBtn reads 确认收货.
                        boolean unpaid = status == 0 || status == 1;
                        llPayType.setVisibility(unpaid ? View.VISIBLE : View.GONE);
                        tvLeftBtn.setVisibility(unpaid ? View.VISIBLE : View.GONE);
                        tvRightBtn.setVisibility(unpaid || status == 3 ? View.VISIBLE : View.GONE);
                        tvRightBtn.setText(status == 3 ? "确认收货" : "立即支付");
                        tvAlignLeftBtn.setVisibility(status == 4 || status == 5 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Cancel, confirm receipt or delete. A delete closes the screen (OrderActivity reloads when it
     * resumes); otherwise the list reloads and this screen shows the new state.
     */
    private void changeStatus(RequestCall call) {
        // The progress dialog is shown non-cancelable and dismissed in onResponse below.
        LoadingCustom.showprogress(this, "正在加载", false);
        call.execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                LoadingCustom.dismissprogress();
                // The server's "data" member is shown as the toast text, so it must be a JSON
                // primitive for getAsString.
                ToastUtils.showLong(OrderDetailActivity.this,
                        new Gson().fromJson(response, JsonObject.class).get("data").getAsString());
                // The status checked is the one loaded before the request. Only delete is offered
                // for 4 or 5, so a deleted order closes the screen instead of being fetched again.
                if (order.getStatus() == 4 || order.getStatus() == 5) {
                    finish();
                } else {
                    // Listeners for RefreshEvent reload, and this screen refetches so its buttons
                    // follow the new status.
                    EventBus.getDefault().post(new RefreshEvent());
                    getOrderDetail();
                }
            }
        });
    }

    private void showPasswordPop() {
        // A stored isSetPassword of 0, which is also the default when the key is missing, sends
        // the user to set a trade password instead of showing the popup.
        if (getSharedPreferences("session", Context.MODE_PRIVATE).getInt("isSetPassword", 0) == 0) {
            ToastUtils.showLong(this, "请先设置支付密码！");
            startActivity(new Intent(this, ChangePayPasswordActivity.class));
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_input_password, null, false);
        gridPasswordView = contentView.findViewById(R.id.password);
        contentView.findViewById(R.id.tv_confim_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a six-character entry is sent. The popup stays open until the balance
                // payment answers, and pay's balance branch dismisses it.
                if (gridPasswordView.getPassWord().length() != 6) {
                    ToastUtils.showLong(OrderDetailActivity.this, "请输入支付密码！");
                } else {
                    pay(gridPasswordView.getPassWord());
                }
            }
        });
        PopWindowUtil.getInstance().makePopupWindowAllWrap(contentView).showLocation(this, parent, Gravity.CENTER);
    }

    /**
     * 支付: balance with the trade password, or WeChat / Alipay when tradePassword is null.
     */
    private void pay(String tradePassword) {
        // One request serves all three pay types: payType and orderId are always sent, and
        // tradePassword only for balance.
        LoadingCustom.showprogress(this, "正在加载", false);
        PostFormBuilder builder = OkHttpUtils.post()
                .url(URL.ORDERSSTATUSPAY)
                .addParams("payType", payType)
                .addParams("orderId", orderId);
        if (tradePassword != null) builder.addParams("tradePassword", tradePassword);
        builder.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // The server settles a balance payment in this call, so success is shown
                        // at once and the order is reloaded.
                        if (payType.equals("1")) {
                            PopWindowUtil.getInstance().dismiss();
                            ToastUtils.showLong(OrderDetailActivity.this, "支付成功！");
                            EventBus.getDefault().post(new RefreshEvent());
                            getOrderDetail();
                        } else if (payType.equals("3")) {
                            // The response data carries the signed prepay fields, which are copied
                            // into PayReq as they are. timeStamp is turned into a string, and
                            // packageValue is the fixed value the WeChat SDK expects.
                            WechatPayBean.DataBean data = new Gson().fromJson(response, WechatPayBean.class).getData();
                            PayReq request = new PayReq();
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp() + "";
                            request.sign = data.getSign();
                            msgApi.sendReq(request);
                            // The screen closes right after handing the request to WeChat, so no
                            // payment result is shown here.
                            finish();
                        } else {
                            final AliPayBean aliPayBean = new Gson().fromJson(response, AliPayBean.class);
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the
                            // main thread. true lets the SDK show its loading view, and the result
                            // map returns through mHandler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Map<String, String> result = new PayTask(OrderDetailActivity.this)
                                            .payV2(aliPayBean.getData(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            }).start();
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) {
                return;
            }
            @SuppressWarnings("unchecked")
            String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
            myDialog = new AlertDialog(OrderDetailActivity.this).builder();
            myDialog.setGone()
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMsg(TextUtils.equals(resultStatus, "9000") ? "支付成功！"
                            : TextUtils.equals(resultStatus, "6001") ? "支付取消！" : "支付失败！")
                    .setPositiveButton("确定", R.color.black, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Whatever the outcome, confirming the dialog notifies listeners and
                            // reloads this order, so its status and buttons match the server.
                            EventBus.getDefault().post(new RefreshEvent());
                            getOrderDetail();
                            myDialog.dismiss();
                        }
                    }).show();
        }
    };

    /**
     * Marks only the chosen pay row, as ConfirmOrderActivity does.
     */
    private void changeTitle(ImageView imageView) {
        // All three icons are reset before the chosen one is marked, so whichever row was tapped
        // before loses its mark.
        ivBalancePay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        ivWechatPay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        ivAliPay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        imageView.setBackgroundResource(R.mipmap.querendingdan_xuanzhong);
    }
}
