/*
 * Each of the five tabs (all, send, pay, receive, finish) is bound as a TextView with a listener,
 * followed by its indicator as a plain View. Next come the list, the parent AutoLinearLayout, the
 * none-data AutoRelativeLayout and the PullToRefreshLayout, with the back arrow last. The six
 * clickable views are kept in this binding. After unbind nulls the fourteen activity fields, it
 * uses them to detach the six listeners.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the order list's tabs, indicators, list, placeholder and refresh layout; the tabs and the
 * back arrow go to onViewClicked(View).
 */
public class OrderActivity_ViewBinding<T extends OrderActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * These six fields hold the clicked views only so unbind can remove their listeners.
   */
  private View tvAllView;

  private View tvSendView;

  private View tvPayView;

  private View tvReceiveView;

  private View tvFinishView;

  private View titleBackIvView;

  /**
   * There are fifteen required lookups: five tabs, five indicators, four content views and the
   * back arrow. Any missing id, or a view of the wrong type, stops binding with the quoted field
   * in the message.
   */
  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // All six listeners call the same onViewClicked with the tapped view, which lets the activity
    // tell the tabs apart. The debouncing listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicators are bound as plain View through findRequiredView, so no type check applies to
    // them.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSend = Utils.findRequiredView(source, R.id.view_send, "field 'viewSend'");
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'viewPay'");
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewReceive = Utils.findRequiredView(source, R.id.view_receive, "field 'viewReceive'");
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    // The ll_parent id binds to the field named parent. The description string names that field,
    // so "parent" appears in the error if the id is missing.
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
    target.rlNoneData = Utils.findRequiredViewAsType(source, R.id.rl_none_data, "field 'rlNoneData'", AutoRelativeLayout.class);
    // The refresh id feeds refreshLayout, which must be a PullToRefreshLayout or the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    // The back arrow needs no field in the activity; only its listener is bound.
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
    // Copied before super.unbind() so the fourteen activity fields can still be nulled.
    T target = this.target;
    super.unbind();

    target.tvAll = null;
    target.viewAll = null;
    target.tvSend = null;
    target.viewSend = null;
    target.tvPay = null;
    target.viewPay = null;
    target.tvReceive = null;
    target.viewReceive = null;
    target.tvFinish = null;
    target.viewFinish = null;
    target.lvList = null;
    target.parent = null;
    target.rlNoneData = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped. These fields are null after the
    // first unbind, so a second call would fail here.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
