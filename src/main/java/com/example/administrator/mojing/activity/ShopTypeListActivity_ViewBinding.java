/*
 * Binds ShopTypeListActivity's grid and parent layout from the source view, and routes taps on the
 * back image to the activity's onViewClicked with the tapped view. unbind clears both fields and
 * removes that listener.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopTypeListActivity_ViewBinding<T extends ShopTypeListActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  @UiThread
  public ShopTypeListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Both lookups throw if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.gvShopDataList = Utils.findRequiredViewAsType(source, R.id.gv_shop_data_list, "field 'gvShopDataList'", GridView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoLinearLayout.class);
    View view;
    // The back image is only a click target; keeping it here lets unbind remove its listener.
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
    // Captured before super.unbind so the field clears below still reach the activity.
    T target = this.target;
    super.unbind();

    target.gvShopDataList = null;
    target.llParent = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
