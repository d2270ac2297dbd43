/*
 * Binds both password grids and the confirm button into a ChangePayPasswordActivity. Taps on
 * confirm and the back arrow go to its onViewClicked. The views with listeners are kept here so
 * unbind can clear them after nulling the activity's fields.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.jungly.gridpasswordview.GridPasswordView;

public class ChangePayPasswordActivity_ViewBinding<T extends ChangePayPasswordActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept so unbind can remove its listener.
   */
  private View tvConfirmView;

  private View titleBackIvView;

  /**
   * The lookups are required. Binding fails if gpv_password, gpv_confirm_password, tv_confirm or
   * title_back_iv is missing, or if a grid is not a GridPasswordView.
   */
  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.gpvPassword = Utils.findRequiredViewAsType(source, R.id.gpv_password, "field 'gpvPassword'", GridPasswordView.class);
    target.gpvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.gpv_confirm_password, "field 'gpvConfirmPassword'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced, so quick repeat taps on confirm after the first are dropped.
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
    // Read before super.unbind() so the fields below are still reachable.
    T target = this.target;
    super.unbind();

    target.gpvPassword = null;
    target.gpvConfirmPassword = null;
    target.tvConfirm = null;

    // These fields are null after the first unbind, so the binding is unbound only once.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
