/*
 * Binds XueyuanActivity's WebView and its parent layout and clears both references in unbind; no
 * click listeners are attached.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class XueyuanActivity_ViewBinding<T extends XueyuanActivity> extends BaseActicvity_ViewBinding<T> {
  @UiThread
  public XueyuanActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The field is named parent while the id is ll_parent; only the id and the type have to match
    // the layout.
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webView = null;
    target.parent = null;
  }
}
