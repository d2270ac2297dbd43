/*
 * Binds UserAgreementActivity's content text, confirm button, agreement checkbox, label and layout
 * from the source view. Clicks on the confirm button and the back image go to onViewClicked with
 * the tapped view. unbind clears those fields and removes both listeners.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class UserAgreementActivity_ViewBinding<T extends UserAgreementActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Click-target views held here so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View brnConfirmView;

  private View titleBackIvView;

  @UiThread
  public UserAgreementActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    View view;
    // The confirm button is fetched once, cast for the activity field and kept for unbind. Lookup
    // throws if the id is missing, and castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.brn_confirm, "field 'brnConfirm' and method 'onViewClicked'");
    target.brnConfirm = Utils.castView(view, R.id.brn_confirm, "field 'brnConfirm'", Button.class);
    brnConfirmView = view;
    // Passing p0 lets the activity's switch on view id tell confirm from back; repeat rapid clicks
    // are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agree_agreement, "field 'tvAgreeAgreement'", TextView.class);
    target.llUserDeal = Utils.findRequiredViewAsType(source, R.id.ll_user_deal, "field 'llUserDeal'", AutoLinearLayout.class);
    // The back image is only a click target, so no activity field is set.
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
    // Captured before super.unbind so the clears below still reach the activity.
    T target = this.target;
    super.unbind();

    target.tvShopContent = null;
    target.brnConfirm = null;
    target.cbAgree = null;
    target.tvAgreeAgreement = null;
    target.llUserDeal = null;

    // Removing the listeners stops late clicks from calling into the activity after unbind.
    brnConfirmView.setOnClickListener(null);
    brnConfirmView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
