/*
 * Shows the checkout screen for the items passed in through the intent. It works out the payable
 * total from item prices, freight and an optional voucher, then creates the order on the server
 * and pays it by balance, WeChat or Alipay. Start-up chains three requests: the address list picks
 * the default address, the member request stores the voucher data, and the freight request runs
 * only when an address was found. The fields money, addressId, payType and useQuan are shared
 * state read by every total recalculation and by the order request, while freight and discount are
 * read back out of the "¥ X" texts shown on screen. Placing an order runs getUserInfo, then
 * generateOrders, then one of the two pay overloads; Alipay results return through mHandler on the
 * main thread.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.mojing.MyApplication;
import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.ConfirmOrderAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.AddressManagerBean;
import com.example.administrator.mojing.bean.AliPayBean;
import com.example.administrator.mojing.bean.ExpressBean;
import com.example.administrator.mojing.bean.GenerateOrdersBean;
import com.example.administrator.mojing.bean.OrderIntentBean;
import com.example.administrator.mojing.bean.UserInfoBean;
import com.example.administrator.mojing.bean.WechatPayBean;
import com.example.administrator.mojing.common.MyCallBack;
import com.example.administrator.mojing.common.URL;
import com.example.administrator.mojing.event.AddressEvent;
import com.example.administrator.mojing.event.DeleteCarEvent;
import com.example.administrator.mojing.event.OrderEvent;
import com.example.administrator.mojing.util.AlertDialog;
import com.example.administrator.mojing.util.ClickUtil;
import com.example.administrator.mojing.util.InnerListView;
import com.example.administrator.mojing.util.LoadingCustom;
import com.example.administrator.mojing.util.PayResult;
import com.example.administrator.mojing.util.PopWindowUtil;
import com.example.administrator.mojing.util.ToastUtils;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单页面
 */
public class ConfirmOrderActivity extends BaseActicvity {

    /**
     * Message code that carries Alipay results into mHandler; handleMessage acts only on messages
     * with this code.
     */
    private static final int SDK_PAY_FLAG = 3;

    @BindView(R.id.lv_list)
    InnerListView lvList;
    @BindView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_adress)
    TextView tvUserAdress;
    @BindView(R.id.tv_youhuijine)
    TextView tvYouhuijine;
    @BindView(R.id.iv_daijinquan)
    ImageView ivDaijinquan;
    @BindView(R.id.ll_daijinquan)
    AutoLinearLayout llDaiJinQuan;
    @BindView(R.id.iv_balance_pay)
    ImageView ivBalancePay;
    @BindView(R.id.ll_balance_pay)
    AutoLinearLayout llBalancePay;
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechatPay;
    @BindView(R.id.ll_wechat_pay)
    AutoLinearLayout llWechatPay;
    @BindView(R.id.tv_all_order_money)
    TextView tvAllOrderMoney;
    @BindView(R.id.tv_yunfei)
    TextView tvYunFei;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.ll_has_address)
    AutoLinearLayout llHasAddress;
    @BindView(R.id.tv_balance_pay)
    TextView tvBalancePay;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.ll_ali_pay)
    AutoLinearLayout llAliPay;
    @BindView(R.id.rl_parent)
    AutoRelativeLayout parent;

    /**
     * Holds the current Alipay result dialog so its confirm button can dismiss it; it is
     * reassigned for each result.
     */
    private AlertDialog myDialog;
    /**
     * Items from the "bean" extra, shared by the list adapter, the subtotal, the sku string and
     * the cart-removal ids.
     */
    private ArrayList<OrderIntentBean> bean;
    /**
     * Item ids and quantities in the nested-array form that the freight and order requests send as
     * skuAndNum; it is built once in initView.
     */
    private String goodsIdAndNum;
    /**
     * Goods subtotal, the sum of price times quantity without freight or voucher; freight is added
     * afresh in each recalculation.
     */
    private BigDecimal money = new BigDecimal(0);
    /**
     * -1 means no address is chosen: confirming is refused while it holds -1, and start-up skips
     * the freight request in that case.
     */
    private int addressId = -1;
    /**
     * Payment method sent to the server: "1" balance, "3" WeChat, "4" Alipay, as set by the method
     * rows; balance is the default.
     */
    private String payType = "1";
    /**
     * Member data loaded at start-up; its voucher amount feeds every discounted total. It stays
     * null until the second start-up request answers.
     */
    private UserInfoBean userInfoBean;
    /**
     * Whether the voucher is applied; the voucher row toggles it, and each total recalculation and
     * generateOrders read it.
     */
    private boolean useQuan = false;
    private IWXAPI msgApi;
    /**
     * Password field inside the balance-payment popup, replaced each time the popup is built.
     */
    private GridPasswordView gridPasswordView;
    /**
     * Result of the last order creation; its data is the order id handed to pay.
     */
    private GenerateOrdersBean generateOrdersBean;
    /**
     * Kept in a field so the background payment thread can read the signed order string the server
     * returned.
     */
    private AliPayBean aliPayBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        bean = (ArrayList<OrderIntentBean>) getIntent().getSerializableExtra("bean");
        ConfirmOrderAdapter confirmOrderAdapter = new ConfirmOrderAdapter(bean, this);
        lvList.setAdapter(confirmOrderAdapter);
        // BigDecimal keeps the cents exact, e.g. items priced 12.50 x 2 and 3 x 1 give a subtotal
        // of 28.
        for (int i = 0; i < bean.size(); i++) {
            money = money.add(new BigDecimal(bean.get(i).getMoney()).multiply
                    (new BigDecimal(bean.get(i).getNumber())));
        }
        goodsIdAndNum = "";
        //此写法是为了拼成[[10,2],[11,1]]这样的数据格式
        for (int i = 0; i < bean.size(); i++) {
            goodsIdAndNum += "[" + bean.get(i).getId() + ","
                    + bean.get(i).getNumber() + "]" + ",";
        }
        // Dropping the last character needs at least one item: an empty list leaves an empty
        // string, and substring(0, -1) throws.
        String substring = goodsIdAndNum.substring(0, goodsIdAndNum.length() - 1);
        goodsIdAndNum = "[" + substring + "]";
        // Starts the chained start-up requests, which load the address, the voucher data and the
        // freight that the totals depend on.
        getUserAdress();

        // WeChat API object kept in msgApi; registering the app id here lets pay(String) later
        // hand the signed PayReq to WeChat with sendReq.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void initTitle() {
        titleTV.setText("确认订单");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * One click handler serves the back arrow, the confirm button, the voucher row, both address
     * views and the three payment rows.
     */
    @OnClick({R.id.title_back_iv, R.id.btn_confirm_order, R.id.ll_daijinquan, R.id.ll_has_address,
            R.id.ll_balance_pay, R.id.ll_wechat_pay, R.id.tv_no_address, R.id.ll_ali_pay})
    public void onViewClicked(View view) {
        // Created up front because the address cases fill it in; the other cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.btn_confirm_order:
                // The order flow starts only when ClickUtil.isFastClick() returns true, so a click
                // it rejects does nothing, and an address must be chosen first.
                if (ClickUtil.isFastClick()) {
                    if (addressId == -1) {
                        ToastUtils.showLong(ConfirmOrderActivity.this, "请先选择收货地址！");
                    } else {
                        // Goes through a fresh member lookup, which checks the server-side payment
                        // password flag before generateOrders runs.
                        getUserInfo();
                    }
                }
                break;
            case R.id.ll_daijinquan:
                // The voucher needs the member info, which arrives after the address list.
                if (userInfoBean == null) break;
                // Freight is read back from the "¥ X" text set by getExpress or onEvent: "¥
                // 10".split(" ")[1] is "10". add is then goods plus freight.
                String[] split = tvYunFei.getText().toString().split(" ");
                BigDecimal add = money.add(new BigDecimal(split[1]));
                // Turning the voucher on, for example with money 100 and freight 10, gives add =
                // 110; a voucher of 20 is less than 110, so the discount shows 20 and the total
                // 90.00.
                if (!useQuan) {
                    useQuan = true;
                    ivDaijinquan.setBackgroundResource(R.mipmap.moren);
                    tvYouhuijine.setVisibility(View.VISIBLE);
                    //如果商品总价大于优惠金额
                    if (new BigDecimal(userInfoBean.getData().getVoucher()).
                            compareTo(add) == -1) {
                        tvYouhuijine.setText("优惠金额：¥ " + userInfoBean.getData().getVoucher());
                        tvAllOrderMoney.setText("¥ " + add.subtract(new BigDecimal
                                (userInfoBean.getData().getVoucher())).setScale
                                (2,  BigDecimal.ROUND_HALF_UP).toString());
                    } else {
                        // When the voucher is at least the total, the discount is capped at add
                        // minus 0.01 so 0.01 is still charged; e.g. a voucher of 200 on 110 shows
                        // a discount of 109.99 and a total of 0.01.
                        tvYouhuijine.setText("优惠金额：¥ " + add.subtract(new BigDecimal
                                ("0.01")).setScale(2,  BigDecimal.ROUND_HALF_UP).toString());
                        tvAllOrderMoney.setText("¥ 0.01");
                    }
                } else {
                    // Turning the voucher off shows the plain goods-plus-freight total, without
                    // rescaling.
                    useQuan = false;
                    ivDaijinquan.setBackgroundResource(R.mipmap.moren1);
                    tvYouhuijine.setVisibility(View.GONE);
                    tvAllOrderMoney.setText("¥ " + add.toString());
                }
                break;
            case R.id.tv_no_address:
                // Either branch opens the address list with request code 8888 and the current
                // addressId (-1 when none); the picked address comes back in onActivityResult.
                if (ClickUtil.isFastClick()) {
                    intent.setClass(ConfirmOrderActivity.this, AddressManagerActivity.class);
                    intent.putExtra("result", -1);
                    intent.putExtra("addressId", addressId);
                    startActivityForResult(intent, 8888);
                } else {
                    intent.setClass(ConfirmOrderActivity.this, AddressManagerActivity.class);
                    intent.putExtra("result", -1);
                    intent.putExtra("addressId", addressId);
                    startActivityForResult(intent, 8888);
                }
                break;
            case R.id.ll_has_address:
                // Opens the address list just as the no-address prompt does, so the user can
                // change the chosen address; the answer arrives under code 8888.
                if (ClickUtil.isFastClick()) {
                    intent.setClass(ConfirmOrderActivity.this, AddressManagerActivity.class);
                    intent.putExtra("result", -1);
                    intent.putExtra("addressId", addressId);
                    startActivityForResult(intent, 8888);
                } else {
                    intent.setClass(ConfirmOrderActivity.this, AddressManagerActivity.class);
                    intent.putExtra("result", -1);
                    intent.putExtra("addressId", addressId);
                    startActivityForResult(intent, 8888);
                }
                break;
            case R.id.ll_balance_pay:
                // Either branch stores "1" and highlights the balance row.
                if (ClickUtil.isFastClick()) {
                    payType = "1";
                    changeTitle(ivBalancePay, tvBalancePay);
                } else {
                    payType = "1";
                    changeTitle(ivBalancePay, tvBalancePay);
                }
                break;
            case R.id.ll_wechat_pay:
                // Either branch stores "3" and highlights the WeChat row.
                if (ClickUtil.isFastClick()) {
                    payType = "3";
                    changeTitle(ivWechatPay, tvWechatPay);
                } else {
                    payType = "3";
                    changeTitle(ivWechatPay, tvWechatPay);
                }
                break;
            case R.id.ll_ali_pay:
                // Either branch stores "4" and highlights the Alipay row.
                if (ClickUtil.isFastClick()) {
                    payType = "4";
                    changeTitle(ivAliPay, tvAliPay);
                } else {
                    payType = "4";
                    changeTitle(ivAliPay, tvAliPay);
                }
                break;
        }
    }

    /**
     * 获取地址
     */
    private void getUserAdress() {
        // Loads all addresses with limit -1, sending the session token saved under "headers" in
        // the "session" preferences; an empty token is sent when none is stored.
        OkHttpUtils
                .get()
                .url(URL.MEMBERSADDRESS)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session",
                        Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        AddressManagerBean addressManagerBean = new Gson().
                                fromJson(response, AddressManagerBean.class);
                        // With no addresses at all, the no-address prompt shows and addressId
                        // stays -1.
                        if (addressManagerBean.getData().size() == 0) {
                            tvNoAddress.setVisibility(View.VISIBLE);
                            llHasAddress.setVisibility(View.GONE);
                        }
                        // Scans for the default address. Each non-default entry before it switches
                        // to the no-address view, which the default entry then reverses; if no
                        // entry is default, the prompt stays and addressId stays -1.
                        for (int j = 0; j < addressManagerBean.getData().size(); j++) {
                            if (addressManagerBean.getData().get(j).getIsDefault() == 1) {
                                tvNoAddress.setVisibility(View.GONE);
                                llHasAddress.setVisibility(View.VISIBLE);
                                tvUserName.setText(addressManagerBean.getData().
                                        get(j).getReceiverName());
                                tvUserPhone.setText(addressManagerBean.getData().
                                        get(j).getReceiverPhone());
                                tvUserAdress.setText(addressManagerBean.getData().
                                        get(j).getAddrProvince() +
                                        addressManagerBean.getData().
                                                get(j).getAddrCity() +
                                        addressManagerBean.getData().
                                                get(j).getAddrArea() +
                                        addressManagerBean.getData().
                                                get(j).getAddrDetail());
                                addressId = addressManagerBean.getData().
                                        get(j).getId();
                                // Stops at the first default entry so a later non-default entry
                                // cannot hide the address just shown.
                                break;
                            } else {
                                tvNoAddress.setVisibility(View.VISIBLE);
                                llHasAddress.setVisibility(View.GONE);
                            }
                        }
                        // Nested inside the address callback, so by the time userInfoBean is
                        // stored, addressId already reflects the default address.
                        OkHttpUtils.get()
                                .url(URL.MEMBERS)
                                .addHeader("authorization", MyApplication.getInstance().
                                        getSharedPreferences("session", Context.MODE_PRIVATE).
                                        getString("headers", ""))
                                .build()
                                .execute(new MyCallBack() {
                                             @Override
                                             public void onResponse(String response) throws IOException {
                                                 userInfoBean = new Gson().
                                                         fromJson(response, UserInfoBean.class);
                                                 // Freight is fetched only for a found address;
                                                 // without one, the user has to pick an address, and
                                                 // getExpress then runs through onActivityResult.
                                                 if (addressId != -1) {
                                                     getExpress();
                                                 }
                                             }
                                         }
                                );
                    }
                });
    }

    /**
     * 可能会收到通知去更换地址
     *
     * @param event AddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        // Clears the address and sets freight to 0, so the total falls back to the goods alone
        // until a new address is picked; confirming stays blocked while addressId is -1.
        tvNoAddress.setVisibility(View.VISIBLE);
        llHasAddress.setVisibility(View.GONE);
        addressId = -1;
        tvYunFei.setText("¥ " + "0");
        // Reads back the freight text just set, so add equals money here.
        String[] split = tvYunFei.getText().toString().split(" ");
        BigDecimal add = money.add(new BigDecimal(split[1]));
        //如果优惠券选中
        if (useQuan) {
            //如果优惠金额小于订单总价
            if (new BigDecimal(userInfoBean.getData().getVoucher()).
                    compareTo(add) == -1) {
                // userInfoBean is set whenever useQuan is true, since the voucher can only be
                // turned on after the member data arrived. The same capping applies: the full
                // voucher when it is below the total, otherwise total minus 0.01 so 0.01 is
                // charged.
                tvYouhuijine.setText("优惠金额：¥ " + userInfoBean.getData().getVoucher());
                tvAllOrderMoney.setText("¥ " + add.subtract(new BigDecimal
                        (userInfoBean.getData().getVoucher())).setScale(2,
                        BigDecimal.ROUND_HALF_UP).toString());
            } else {
                tvYouhuijine.setText("优惠金额：¥ " + add.subtract
                        (new BigDecimal("0.01")).setScale(2,
                                BigDecimal.ROUND_HALF_UP).toString());
                tvAllOrderMoney.setText("¥ 0.01");
            }
        } else {
            // Without the voucher the discount line is hidden and the total is goods plus the zero
            // freight.
            tvYouhuijine.setVisibility(View.GONE);
            tvAllOrderMoney.setText("¥ " + add.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 is the request code used when opening the address list.
        if (requestCode == 8888) {
            // A returned intent replaces the shown address; a missing "id" extra becomes 0.
            if (data != null) {
                tvNoAddress.setVisibility(View.GONE);
                llHasAddress.setVisibility(View.VISIBLE);
                tvUserName.setText(data.getStringExtra("name"));
                tvUserPhone.setText(data.getStringExtra("phone"));
                tvUserAdress.setText(data.getStringExtra("address"));
                addressId = data.getIntExtra("id", 0);
            }
            // Freight is fetched again even when no data came back, using the address already
            // held, which may still be -1.
            getExpress();
        }
    }

    /**
     * 获取运费
     */
    private void getExpress() {
        // The blocking progress dialog stays up until the freight response arrives.
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils
                .post()
                .url(URL.ORDERSEXPRESS)
                .addParams("addressId", addressId + "")
                .addParams("skuAndNum", goodsIdAndNum)
                .addHeader("authorization", getSharedPreferences("session",
                        Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        ExpressBean expressBean = new Gson().fromJson(response, ExpressBean.class);
                        // The "¥ X" format matters: later recalculations and the voucher row split
                        // this text on its space and parse the second part.
                        tvYunFei.setText("¥ " + expressBean.getData().getShippingPrice());
                        String[] split = tvYunFei.getText().toString().split(" ");
                        // Example: goods 100 plus freight 10 gives add = 110; with a voucher of 20
                        // applied, the branch below shows 90.00.
                        BigDecimal add = money.add(new BigDecimal(split[1]));
                        //如果优惠券选中
                        if (useQuan) {
                            // userInfoBean is set here whenever useQuan is true, because the
                            // voucher can only be turned on once the member data has loaded.
                            if (new BigDecimal(userInfoBean.getData().getVoucher()).
                                    compareTo(add) == -1) {
                                tvYouhuijine.setText("优惠金额：¥ " + userInfoBean.getData().getVoucher());
                                tvAllOrderMoney.setText("¥ " + add.subtract(new BigDecimal
                                        (userInfoBean.getData().getVoucher())).setScale(2,
                                        BigDecimal.ROUND_HALF_UP).toString());
                            } else {
                                tvYouhuijine.setText("优惠金额：¥ " + add.subtract
                                        (new BigDecimal("0.01")).setScale(2,
                                                BigDecimal.ROUND_HALF_UP).toString());
                                tvAllOrderMoney.setText("¥ 0.01");
                            }
                        } else {
                            // Without the voucher, the discount line is hidden and the total is
                            // goods plus freight.
                            tvYouhuijine.setVisibility(View.GONE);
                            tvAllOrderMoney.setText("¥ " + add.toString());
                        }
                    }
                });
    }

    /**
     * 生成订单
     */
    private void generateOrders() {
        // The progress dialog stays up until the order callback.
        LoadingCustom.showprogress(this, "正在加载", false);
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(URL.ORDERS);
        builder.addParams("addressId", addressId + "")
                .addParams("skuAndNum", goodsIdAndNum);
        // The voucher sent is the discount as shown, not the raw voucher: "优惠金额：¥ 20" splits on
        // its space into the label and "20", so a capped discount such as 109.99 is what the
        // server receives.
        if (useQuan) builder.addParams("voucher", tvYouhuijine.getText().toString().split(" ")[1]);
        builder.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).
                getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // "isDelete" -1 marks items that came from the cart. Their ids are joined
                        // with commas, e.g. "5,7", and posted in a DeleteCarEvent before the
                        // payment step.
                        if (getIntent().getIntExtra("isDelete", 0) == -1) {
                            String ids = "";
                            for (int i = 0; i < bean.size(); i++) {
                                if (i == bean.size() - 1) {
                                    ids += bean.get(i).getOrderId();
                                } else {
                                    ids += bean.get(i).getOrderId() + ",";
                                }
                            }
                            EventBus.getDefault().post(new DeleteCarEvent(ids));
                        }
                        // Kept in a field because the password popup's click listener reads the
                        // order id later.
                        generateOrdersBean = new Gson().fromJson(response,
                                GenerateOrdersBean.class);
                        // Balance payment needs a password. The locally stored "isSetPassword"
                        // flag is checked here as well, and with 0 the user is sent to set one
                        // instead of paying.
                        if (payType.equals("1")) {
                            if (getSharedPreferences("session", Context.MODE_PRIVATE).
                                    getInt("isSetPassword", 0) == 0) {
                                ToastUtils.showLong(ConfirmOrderActivity.this, "请先设置支付密码！");
                                startActivity(new Intent(ConfirmOrderActivity.this, ChangePayPasswordActivity.class));
                            } else {
                                // Inflated without a parent because the popup window hosts the
                                // view.
                                View contentView = LayoutInflater.from(ConfirmOrderActivity.this)
                                        .inflate(R.layout.pop_input_password, null, false);
                                gridPasswordView = contentView.findViewById(R.id.
                                        password);
                                TextView tvConfirmPassword = contentView.findViewById(R.id.
                                        tv_confim_password);
                                tvConfirmPassword.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both branches apply the same check: exactly six
                                        // characters must be entered before pay(String, String) is
                                        // called with the order id.
                                        if (ClickUtil.isFastClick()) {
                                            if (gridPasswordView.getPassWord().length() != 6) {
                                                ToastUtils.showLong(ConfirmOrderActivity.this, "请输入支付密码！");
                                            } else {
                                                pay(generateOrdersBean.getData(), gridPasswordView.getPassWord());
                                            }
                                        } else {
                                            if (gridPasswordView.getPassWord().length() != 6) {
                                                ToastUtils.showLong(ConfirmOrderActivity.this, "请输入支付密码！");
                                            } else {
                                                pay(generateOrdersBean.getData(), gridPasswordView.getPassWord());
                                            }
                                        }
                                    }
                                });
                                // Shows the password popup centred over the root layout.
                                PopWindowUtil.getInstance().makePopupWindowAllWrap(contentView).
                                        showLocation(ConfirmOrderActivity.this, parent, Gravity.CENTER);
                            }
                        } else {
                            // WeChat and Alipay skip the password and go straight to the
                            // one-argument pay.
                            pay(generateOrdersBean.getData());
                        }
                    }
                });
    }

    /***
     * 余额支付
     *
     * @param data          订单id
     * @param tradePassword 支付密码
     */
    private void pay(String data, String tradePassword) {
        // Sends the method, the order id and the password. On a response it reports success, posts
        // OrderEvent, opens OrderActivity with type "send" and closes this screen.
        OkHttpUtils
                .post()
                .url(URL.ORDERSSTATUSPAY)
                .addParams("payType", payType)
                .addParams("orderId", data)
                .addParams("tradePassword", tradePassword)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).
                        getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        ToastUtils.showLong(ConfirmOrderActivity.this, "支付成功！");
                        EventBus.getDefault().post(new OrderEvent());
                        Intent intent = new Intent();
                        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                        intent.putExtra("type", "send");
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /***
     * 微信或支付宝支付
     *
     * @param data 订单id
     */
    private void pay(final String data) {
        // The progress dialog stays up until the server returns the payment parameters.
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils
                .post()
                .url(URL.ORDERSSTATUSPAY)
                .addParams("payType", payType)
                .addParams("orderId", data)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).
                        getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // For WeChat, the response carries the signed prepay fields. They are
                        // copied into a PayReq with the fixed package value "Sign=WXPay" used by
                        // WeChat app payments, and the timestamp is turned into a string.
                        if (payType.equals("3")) {
                            WechatPayBean wechatPayBean = new Gson().fromJson(response, WechatPayBean.class);
                            PayReq request = new PayReq();
                            request.appId = wechatPayBean.getData().getAppid();
                            request.partnerId = wechatPayBean.getData().getPartnerid();
                            request.prepayId = wechatPayBean.getData().getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = wechatPayBean.getData().getNoncestr();
                            request.timeStamp = wechatPayBean.getData().getTimestamp() + "";
                            request.sign = wechatPayBean.getData().getSign();
                            // The screen closes as soon as the request is handed to WeChat; this
                            // class does not handle the WeChat payment result.
                            msgApi.sendReq(request);
                            finish();
                        } else if (payType.equals("4")) {
                            // For Alipay, the response data is the signed order string passed to
                            // payV2.
                            aliPayBean = new Gson().fromJson(response, AliPayBean.class);
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // on a new thread; true asks the SDK to show its loading
                                    // indicator.
                                    PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                                    Map<String, String> result = alipay.payV2(aliPayBean.getData(),
                                            true);
                                    // The result map travels as the message object so mHandler can
                                    // handle it on the main thread, where dialogs can be shown.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                });
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there; it turns Alipay result maps into dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // The success dialog cannot be cancelled, so the user leaves through its
                        // button, which posts OrderEvent, opens OrderActivity with type "send" and
                        // closes this screen.
                        myDialog = new AlertDialog(ConfirmOrderActivity.this).builder();
                        try {
                            myDialog.setGone()
                                    .setTitle("提示")
                                    .setCancelable(false)
                                    .setMsg("支付成功！")
                                    .setPositiveButton("确定", R.color.black, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventBus.getDefault().post(new OrderEvent());
                                            Intent intent = new Intent();
                                            intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                            intent.putExtra("type", "send");
                                            startActivity(intent);
                                            finish();
                                            myDialog.dismiss();
                                        }
                                    }).show();
                        } catch (Exception e) {
                            // Errors while building or showing the dialog are only printed.
                            e.printStackTrace();
                        }
                    } else {
                        // "4000" and "6001" show the failure and the cancel message, with the same
                        // button action as on success; any other status shows nothing and leaves
                        // the screen open.
                        if (TextUtils.equals(resultStatus, "4000")) {
                            myDialog = new AlertDialog(ConfirmOrderActivity.this).builder();
                            try {
                                myDialog.setGone()
                                        .setTitle("提示")
                                        .setMsg("支付失败！")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", R.color.black, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                EventBus.getDefault().post(new OrderEvent());
                                                Intent intent = new Intent();
                                                intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                                intent.putExtra("type", "send");
                                                startActivity(intent);
                                                finish();
                                                myDialog.dismiss();
                                            }
                                        }).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            myDialog = new AlertDialog(ConfirmOrderActivity.this).builder();
                            try {
                                myDialog.setGone()
                                        .setTitle("提示")
                                        .setMsg("支付取消！")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", R.color.black, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventBus.getDefault().post(new OrderEvent());
                                                Intent intent = new Intent();
                                                intent.setClass(MyApplication.getInstance(), OrderActivity.class);
                                                intent.putExtra("type", "send");
                                                startActivity(intent);
                                                finish();
                                                myDialog.dismiss();
                                            }
                                        }).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 在正式下单前判断用户是否设置了支付密码，如果没有设置，提示用户去设置。
     */
    private void getUserInfo() {
        // Fetches member data again rather than reusing the start-up copy, so a password set after
        // start-up is noticed; the local variable leaves the field unchanged.
        OkHttpUtils
                .get()
                .url(URL.MEMBERS)
                .addHeader("authorization", MyApplication.getInstance().
                        getSharedPreferences("session", Context.MODE_PRIVATE).
                        getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                             @Override
                             public void onResponse(String response) throws IOException {
                                 UserInfoBean userInfoBean = new Gson().
                                         fromJson(response, UserInfoBean.class);
                                 // A tradePasswordSet of 1 lets the order be created for any
                                 // payment method; otherwise the user is sent to set a password
                                 // and no order is made.
                                 if (userInfoBean.getData().getTradePasswordSet() == 1) {
                                     generateOrders();
                                 } else {
                                     ToastUtils.showLong(ConfirmOrderActivity.this, "请先设置支付密码！");
                                     startActivity(new Intent(ConfirmOrderActivity.this,
                                             ChangePayPasswordActivity.class));
                                 }
                             }
                         }
                );
    }

    /**
     * Resets all three payment icons to unselected and all texts to black, then marks the given
     * icon selected. The given text is also set to black, so only the icon shows the choice.
     */
    private void changeTitle(ImageView imageView, TextView textView) {
        ivBalancePay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        ivWechatPay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        ivAliPay.setBackgroundResource(R.mipmap.querendingdan_weixuanzhong);
        tvBalancePay.setTextColor(getResources().getColor(R.color.black));
        tvWechatPay.setTextColor(getResources().getColor(R.color.black));
        tvAliPay.setTextColor(getResources().getColor(R.color.black));
        imageView.setBackgroundResource(R.mipmap.querendingdan_xuanzhong);
        textView.setTextColor(getResources().getColor(R.color.black));
    }
}
