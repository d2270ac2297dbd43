/*
 * Binds TeachEvaluationActivity's comment field and wires the back image to the activity's
 * no-argument onViewClicked; unbind clears the field and removes that listener.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class TeachEvaluationActivity_ViewBinding<T extends TeachEvaluationActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  @UiThread
  public TeachEvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws if et_send is absent from the layout or is not an EditText.
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.etSend = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
