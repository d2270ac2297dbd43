/*
 * Binds AnnouncementActivity's content TextView and sends clicks on the title back icon to
 * onViewClicked. unbind clears the field and detaches the listener.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class AnnouncementActivity_ViewBinding<T extends AnnouncementActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  @UiThread
  public AnnouncementActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // This lookup throws, naming the field in the message, if the layout has no tv_shop_content
    // view or that view is not a TextView.
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    // DebouncingOnClickListener ignores a second click that arrives in the same main-thread pass,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target is taken before super.unbind and is used afterwards to clear
    // tvShopContent.
    T target = this.target;
    super.unbind();

    target.tvShopContent = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
