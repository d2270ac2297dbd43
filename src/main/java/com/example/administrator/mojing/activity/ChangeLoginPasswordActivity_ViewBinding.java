/*
 * Binds the three password fields and the confirm button into a ChangeLoginPasswordActivity. Taps
 * on confirm and the back arrow go to its onViewClicked. The two clickable views are also held
 * here so unbind can detach their listeners after clearing the activity's fields.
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

public class ChangeLoginPasswordActivity_ViewBinding<T extends ChangeLoginPasswordActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Held only so unbind can remove its listener.
   */
  private View tvConfirmView;

  private View titleBackIvView;

  /**
   * Every lookup is required. If et_old_password, et_new_password, et_confirm_password, tv_confirm
   * or title_back_iv is missing, binding fails with the message string naming the field.
   */
  @UiThread
  public ChangeLoginPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced, so quick repeat taps after the first don't reach onViewClicked.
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
    // Copied before super.unbind() so the activity's fields can still be nulled after it.
    T target = this.target;
    super.unbind();

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvConfirm = null;

    // A second unbind would dereference these nulled fields, so each binding is unbound only once.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
