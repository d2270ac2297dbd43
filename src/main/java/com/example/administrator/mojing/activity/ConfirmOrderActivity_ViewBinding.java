/*
 * Connects ConfirmOrderActivity's view fields to views in its layout and sends clicks on eight
 * views to the activity's single onViewClicked handler. The constructor finds each view by id in
 * the source view, casts it to the field's type and stores it on the target. It also keeps the
 * eight clickable views in this object's own fields so that unbind can detach their listeners
 * later. unbind nulls those stored views, so it can run only once after the constructor has
 * finished.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.example.administrator.mojing.util.InnerListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Extends the base binding, so the views declared on the base activity are bound by super before
 * the fields below.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * The clickable views are held here rather than read back from the target for two reasons: the
   * title back view has no target field, and unbind clears the target's fields before it detaches
   * listeners.
   */
  private View btnConfirmOrderView;

  private View tvNoAddressView;

  private View llHasAddressView;

  private View llBalancePayView;

  private View llWechatPayView;

  private View llAliPayView;

  private View llDaiJinQuanView;

  private View titleBackIvView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    // super runs first. If any required id is missing from source, Utils.findRequiredView throws,
    // and the description string names the field or method that needed it.
    super(target, source);

    View view;
    // findRequiredView followed by castView is used for views that need both a field and a
    // listener. The same View instance is cast into the field, kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onViewClicked'");
    target.btnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    btnConfirmOrderView = view;
    // DebouncingOnClickListener ignores further clicks from any debounced listener until the main
    // thread has finished handling the first one, so two quick taps on confirm do not both reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so the one shared handler can tell the eight sources
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed use findRequiredViewAsType, which looks the view up and casts
    // it in one step and attaches no listener.
    target.tvAllOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_order_money, "field 'tvAllOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress' and method 'onViewClicked'");
    target.tvNoAddress = Utils.castView(view, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    tvNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_has_address, "field 'llHasAddress' and method 'onViewClicked'");
    target.llHasAddress = Utils.castView(view, R.id.ll_has_address, "field 'llHasAddress'", AutoLinearLayout.class);
    llHasAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", InnerListView.class);
    target.ivBalancePay = Utils.findRequiredViewAsType(source, R.id.iv_balance_pay, "field 'ivBalancePay'", ImageView.class);
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'llBalancePay' and method 'onViewClicked'");
    target.llBalancePay = Utils.castView(view, R.id.ll_balance_pay, "field 'llBalancePay'", AutoLinearLayout.class);
    llBalancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", AutoLinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", AutoLinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'parent'", AutoRelativeLayout.class);
    target.tvYunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunFei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daijinquan, "field 'llDaiJinQuan' and method 'onViewClicked'");
    target.llDaiJinQuan = Utils.castView(view, R.id.ll_daijinquan, "field 'llDaiJinQuan'", AutoLinearLayout.class);
    llDaiJinQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDaijinquan = Utils.findRequiredViewAsType(source, R.id.iv_daijinquan, "field 'ivDaijinquan'", ImageView.class);
    target.tvYouhuijine = Utils.findRequiredViewAsType(source, R.id.tv_youhuijine, "field 'tvYouhuijine'", TextView.class);
    // The back view gets only a listener: its description names a method but no field, so nothing
    // is stored on the target and titleBackIvView is its only reference.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the nulling below does not depend on
    // what the base unbind does with this.target.
    T target = this.target;
    super.unbind();

    // Nulling each bound field drops the activity's references to these views.
    target.btnConfirmOrder = null;
    target.tvAllOrderMoney = null;
    target.tvNoAddress = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAdress = null;
    target.llHasAddress = null;
    target.lvList = null;
    target.ivBalancePay = null;
    target.tvBalancePay = null;
    target.llBalancePay = null;
    target.ivWechatPay = null;
    target.tvWechatPay = null;
    target.llWechatPay = null;
    target.ivAliPay = null;
    target.tvAliPay = null;
    target.llAliPay = null;
    target.parent = null;
    target.tvYunFei = null;
    target.llDaiJinQuan = null;
    target.ivDaijinquan = null;
    target.tvYouhuijine = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a listener left on a view would keep the activity reachable from that view.
    btnConfirmOrderView.setOnClickListener(null);
    btnConfirmOrderView = null;
    tvNoAddressView.setOnClickListener(null);
    tvNoAddressView = null;
    llHasAddressView.setOnClickListener(null);
    llHasAddressView = null;
    llBalancePayView.setOnClickListener(null);
    llBalancePayView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llDaiJinQuanView.setOnClickListener(null);
    llDaiJinQuanView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
