/*
 * Attaches ShopDataListActivity's views and click handlers to a laid-out view hierarchy, and
 * detaches them again on unbind. The constructor looks up each required id under the source view
 * and stores it in the activity's fields. Seven clickable views also get a listener that forwards
 * the tapped view to the activity's single onViewClicked, and the binding keeps its own reference
 * to each of them. unbind reverses this: it nulls the activity fields and then removes every
 * listener, so the activity is cut off from views that may outlive it.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopDataListActivity_ViewBinding<T extends ShopDataListActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Each clickable view is held here as well as in the activity, so unbind can still remove its
   * listener after the activity's fields have been cleared.
   */
  private View ivChangeXmlView;

  private View llComprehensiveView;

  private View llNumberView;

  private View llPriceView;

  private View llScreenView;

  private View titleBackIvView;

  private View ivSearchView;

  @UiThread
  public ShopDataListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // A view that is both a field and a click target is fetched once as a plain View, cast for the
    // activity field, then kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_change_xml, "field 'ivChangeXml' and method 'onViewClicked'");
    target.ivChangeXml = Utils.castView(view, R.id.iv_change_xml, "field 'ivChangeXml'", TextView.class);
    ivChangeXmlView = view;
    // Every listener passes the tapped view, so the activity's one onViewClicked can switch on its
    // id. DebouncingOnClickListener swallows rapid repeat clicks rather than delivering each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvComprehensiveText = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_text, "field 'tvComprehensiveText'", TextView.class);
    target.ivComprehensiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_comprehensive_icon, "field 'ivComprehensiveIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", AutoLinearLayout.class);
    llComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'tvNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number, "field 'llNumber' and method 'onViewClicked'");
    target.llNumber = Utils.castView(view, R.id.ll_number, "field 'llNumber'", AutoLinearLayout.class);
    llNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    target.ivPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_icon, "field 'ivPriceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", AutoLinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvShopDataList = Utils.findRequiredViewAsType(source, R.id.gv_shop_data_list, "field 'gvShopDataList'", GridView.class);
    // The field is lvShopDataList but the id is lv_shop_list; only the id and the type have to
    // agree with the layout.
    target.lvShopDataList = Utils.findRequiredViewAsType(source, R.id.lv_shop_list, "field 'lvShopDataList'", ListView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", AutoLinearLayout.class);
    target.tvScreenText = Utils.findRequiredViewAsType(source, R.id.tv_screen_text, "field 'tvScreenText'", TextView.class);
    target.ivScreenIcon = Utils.findRequiredViewAsType(source, R.id.iv_screen_icon, "field 'ivScreenIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", AutoLinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoLinearLayout.class);
    // The back and search images are only click targets, so no activity field is assigned and just
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the clears below use the same activity whatever the base class
    // does with this.target.
    T target = this.target;
    super.unbind();

    // After these assignments, any use of the activity's view fields yields null rather than a
    // stale view.
    target.ivChangeXml = null;
    target.etSearch = null;
    target.tvComprehensiveText = null;
    target.ivComprehensiveIcon = null;
    target.llComprehensive = null;
    target.tvNumberText = null;
    target.llNumber = null;
    target.tvPriceText = null;
    target.ivPriceIcon = null;
    target.llPrice = null;
    target.gvShopDataList = null;
    target.lvShopDataList = null;
    target.llOrderType = null;
    target.tvScreenText = null;
    target.ivScreenIcon = null;
    target.llScreen = null;
    target.llParent = null;

    // Removing each listener drops the view's path back to target, so a late click cannot call
    // into an activity that has been unbound.
    ivChangeXmlView.setOnClickListener(null);
    ivChangeXmlView = null;
    llComprehensiveView.setOnClickListener(null);
    llComprehensiveView = null;
    llNumberView.setOnClickListener(null);
    llNumberView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
