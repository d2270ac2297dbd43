/*
 * Wires an already-inflated order-detail layout into an OrderDetailActivity: each required view is
 * found in the source view, cast to its expected type and stored in a field of the target. The
 * three payment rows, the three action buttons and the title back icon get debounced click
 * listeners, and every one of them calls the same target.onViewClicked(View), so that method must
 * tell them apart by view id. The constructor runs the base binding first, and unbind() later
 * reverses everything by nulling the target's fields and detaching the seven listeners through the
 * views kept in this class.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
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
 * The type parameter lets one binding serve OrderDetailActivity or any subclass, so the target's
 * fields are assigned without casts.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * The seven View fields keep the clickable views so unbind() can remove their listeners; they
     * are set only in the constructor and cleared only in unbind().
     */
    private View view2131231017;
    private View view2131231085;
    private View view2131231014;
    private View view2131231436;
    private View view2131231389;
    private View view2131231309;
    private View view2131231287;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any field here is assigned, so whatever it binds is already
        // in place when the order-detail fields are filled.
        super(target, source);

        // Each findRequiredViewAsType call fails at bind time if the id is absent from the layout
        // or the view has another type; the quoted text names the field in that error.
        target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_order_statu, "field 'tvOrderStatu'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
        target.llHasAddress = Utils.findRequiredViewAsType(source, R.id.ll_has_address, "field 'llHasAddress'", AutoLinearLayout.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", InnerListView.class);
        target.tvGoodsCombined = Utils.findRequiredViewAsType(source, R.id.tv_goods_combined, "field 'tvGoodsCombined'", TextView.class);
        target.tvPointsDeduction = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction, "field 'tvPointsDeduction'", TextView.class);
        target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.ivBalancePay = Utils.findRequiredViewAsType(source, R.id.iv_balance_pay, "field 'ivBalancePay'", ImageView.class);
        target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
        // One local variable is reused for every clickable view: it is found untyped, cast into
        // its field, then kept in its own field so the listener can be removed later.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'llBalancePay' and method 'onViewClicked'");
        target.llBalancePay = Utils.castView(view, R.id.ll_balance_pay, "field 'llBalancePay'", AutoLinearLayout.class);
        view2131231017 = view;
        // The anonymous listener captures the final target, so the activity stays reachable from
        // this view until unbind() clears the listener; debouncing drops rapid repeat taps before
        // doClick runs.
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
        view2131231085 = view;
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
        view2131231014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right, left and align-left buttons follow the same pattern as the payment rows and
        // also funnel into onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view2131231436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tvLeftBtn' and method 'onViewClicked'");
        target.tvLeftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'tvLeftBtn'", TextView.class);
        view2131231389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_align_left_btn, "field 'tvAlignLeftBtn' and method 'onViewClicked'");
        target.tvAlignLeftBtn = Utils.castView(view, R.id.tv_align_left_btn, "field 'tvAlignLeftBtn'", TextView.class);
        view2131231309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'parent'", AutoRelativeLayout.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", AutoLinearLayout.class);
        // The back icon is found only to attach a click listener; the target has no field for it,
        // so unbind() nulls nothing for it and only detaches its listener.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() runs, so the nulling below works
        // from that local alone.
        T target = (T) this.target;
        super.unbind();
        // Nulling every bound field lets the views be released even if the activity object lives
        // on after unbinding.
        target.tvOrderStatu = null;
        target.tvOrderMoney = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvUserAdress = null;
        target.llHasAddress = null;
        target.lvList = null;
        target.tvGoodsCombined = null;
        target.tvPointsDeduction = null;
        target.tvRealPayment = null;
        target.tvOrderNumber = null;
        target.tvOrderDate = null;
        target.ivBalancePay = null;
        target.tvBalancePay = null;
        target.llBalancePay = null;
        target.ivWechatPay = null;
        target.tvWechatPay = null;
        target.llWechatPay = null;
        target.ivAliPay = null;
        target.tvAliPay = null;
        target.llAliPay = null;
        target.tvRightBtn = null;
        target.tvLeftBtn = null;
        target.tvAlignLeftBtn = null;
        target.parent = null;
        target.llPayType = null;

        // Each listener holds the target, so detaching it breaks the view-to-activity reference;
        // the view fields are used without null checks, so unbind() must run only once, after the
        // constructor.
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131231085.setOnClickListener(null);
        view2131231085 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231436.setOnClickListener(null);
        view2131231436 = null;
        view2131231389.setOnClickListener(null);
        view2131231389 = null;
        view2131231309.setOnClickListener(null);
        view2131231309 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
