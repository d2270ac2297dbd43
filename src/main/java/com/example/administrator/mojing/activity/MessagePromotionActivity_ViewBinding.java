/*
 * Connects MessagePromotionActivity's list view and back icon to its layout: the constructor looks
 * up both views and attaches a debounced click handler to the icon, and unbind clears those
 * references and the listener after the base binding has released its own views.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class MessagePromotionActivity_ViewBinding<T extends MessagePromotionActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIv;

  @UiThread
  public MessagePromotionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    // findRequiredView throws if title_back_iv is missing from the layout, and the message names
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first because super.unbind() may clear this.target.
    T target = this.target;
    super.unbind();

    target.lvList = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through the anonymous click handler.
    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
