/*
 * Butter Knife binding for PasswordManagerActivity. It looks up two layout rows into the
 * activity's fields and routes clicks from four views to the single onViewClicked method through
 * debouncing listeners. The constructor does all the binding, and unbind undoes it by clearing the
 * fields, the listeners and the kept view references.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public class PasswordManagerActivity_ViewBinding<T extends PasswordManagerActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener that the constructor sets on this view.
   */
  private View rlLoginPasswordView;

  private View rlPayPasswordView;

  private View rlBackPasswordView;

  private View titleBackIvView;

  @UiThread
  public PasswordManagerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id looked up here must exist.
    view = Utils.findRequiredView(source, R.id.rl_login_password, "field 'rlLoginPassword' and method 'onViewClicked'");
    target.rlLoginPassword = Utils.castView(view, R.id.rl_login_password, "field 'rlLoginPassword'", AutoRelativeLayout.class);
    rlLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_password, "field 'rlPayPassword' and method 'onViewClicked'");
    target.rlPayPassword = Utils.castView(view, R.id.rl_pay_password, "field 'rlPayPassword'", AutoRelativeLayout.class);
    rlPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only get a click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_back_password, "method 'onViewClicked'");
    rlBackPasswordView = view;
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
    // The target is read into a local before super.unbind, so its fields can still be nulled
    // afterwards.
    T target = this.target;
    super.unbind();

    target.rlLoginPassword = null;
    target.rlPayPassword = null;

    rlLoginPasswordView.setOnClickListener(null);
    rlLoginPasswordView = null;
    rlPayPasswordView.setOnClickListener(null);
    rlPayPasswordView = null;
    rlBackPasswordView.setOnClickListener(null);
    rlBackPasswordView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
