/*
 * Wires the shared title bar of a BaseActicvity screen. The constructor finds the title and
 * right-hand text views in the source view and stores them on the target. unbind clears them
 * again.
 */
package com.example.administrator.mojing.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;

/**
 * Binds the shared title bar's title and right-hand text; every screen's binding extends it.
 */
public class BaseActicvity_ViewBinding<T extends BaseActicvity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActicvity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or not a TextView. Every layout using
    // this binding must therefore contain title_tv and title_right_tv.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.rightTV = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'rightTV'", TextView.class);
  }

  /**
   * Subclass bindings must call this so the title fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTV = null;
    target.rightTV = null;

    this.target = null;
  }
}
