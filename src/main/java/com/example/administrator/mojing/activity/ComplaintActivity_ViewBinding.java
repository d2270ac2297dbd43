/*
 * Binds a ComplaintActivity's content field and confirm button. Taps on confirm, the back arrow
 * and the title's right-hand text go to its onViewClicked. The three clickable views are held in
 * fields so unbind can detach their listeners.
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

public class ComplaintActivity_ViewBinding<T extends ComplaintActivity> extends BaseActicvity_ViewBinding<T> {
  private View tvConfirmView;

  private View titleBackIvView;

  /**
   * The right title view gets a listener but no activity field, like the back arrow.
   */
  private View titleRightTvView;

  /**
   * All three listeners call the same onViewClicked. It receives the tapped view and must tell the
   * three apart from it.
   */
  @UiThread
  public ComplaintActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced: quick repeat taps after the first are ignored.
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
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onViewClicked'");
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the two activity fields can still be cleared.
    T target = this.target;
    super.unbind();

    target.etContent = null;
    target.tvConfirm = null;

    // Listener removal works once; a second unbind would meet null fields here.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
