/*
 * Connects AddressManagerActivity's fields and click handler to views in its layout, and releases
 * them again in unbind. The constructor looks up the list and the add-address view, and fails if
 * either id is missing from the layout. Clicks on the add button and on the title back icon both
 * reach target.onViewClicked. unbind relies on the views saved by the constructor still being
 * held.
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

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View tvAddAddressView;

  private View titleBackIvView;

  @UiThread
  public AddressManagerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // Both listeners call the same handler, and the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // target is copied into a local before super.unbind runs, and that copy is used to clear the
    // fields.
    T target = this.target;
    super.unbind();

    target.lvList = null;
    target.tvAddAddress = null;

    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
