/*
 * Places the address form's views into an AddressActivity or a subclass and routes taps. The
 * constructor looks up each view in source and stores it in the activity's fields. It also keeps
 * the two clickable views in its own fields so unbind can later detach their listeners. unbind
 * clears every activity field the constructor set.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

/**
 * Binds the address form and sends clicks on the save and back buttons to onViewClicked.
 */
public class AddressActivity_ViewBinding<T extends AddressActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvSaveView;

  private View titleBackIvView;

  /**
   * Each required lookup fails with an error naming the field if the layout lacks that id. The
   * layout must therefore contain all eight ids used here.
   */
  @UiThread
  public AddressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores taps that follow the first in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field in the activity; only its listener is bound.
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
    // The target is copied to a local before super.unbind(), so the fields below can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.etName = null;
    target.etPhone = null;
    target.etProvince = null;
    target.etCity = null;
    target.etArea = null;
    target.etDetail = null;
    target.tvSave = null;

    // Listeners are removed before the references are dropped. A second unbind call would find
    // these fields null, so unbind runs once per binding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
