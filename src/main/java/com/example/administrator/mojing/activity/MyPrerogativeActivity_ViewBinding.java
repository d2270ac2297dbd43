/*
 * Binds the prerogative screen's views. The constructor runs the superclass binding first, then
 * finds each required view in source and stores it in a field of the target activity. Four views
 * (ll_shequn, button1, title_back_iv, title_right_tv) are hooked to the activity's
 * onViewClicked(View), which tells them apart by id. unbind() nulls every field it filled on the
 * target and removes the click listeners whose views it kept. It must be called at most once after
 * construction, since a second call would dereference the already nulled view fields.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 我的特权
 */

public class MyPrerogativeActivity_ViewBinding<T extends MyPrerogativeActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Views that got click listeners are kept here, not only on the target, so unbind() can remove
     * those listeners; title_back_iv and title_right_tv have no target field at all, only these.
     */
    private View view2131231074;
    private View view2131230790;
    private View view2131231287;
    private View view2131231290;

    /**
     * Must run on the UI thread. Each lookup throws if its id is missing from source or the view
     * has another type, and the quoted description names the field or method in that error.
     */
    @UiThread
    public MyPrerogativeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.pbVip = Utils.findRequiredViewAsType(source, R.id.pb_vip, "field 'pbVip'", ProgressBar.class);
        target.tvPbVip = Utils.findRequiredViewAsType(source, R.id.tv_pb_vip, "field 'tvPbVip'", TextView.class);
        target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", AutoLinearLayout.class);
        target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", AutoLinearLayout.class);
        target.ivDaiyan = Utils.findRequiredViewAsType(source, R.id.iv_daiyan, "field 'ivDaiyan'", ImageView.class);
        target.pbDaiyan = Utils.findRequiredViewAsType(source, R.id.pb_daiyan, "field 'pbDaiyan'", ProgressBar.class);
        target.tvPbDaiyan = Utils.findRequiredViewAsType(source, R.id.tv_pb_daiyan, "field 'tvPbDaiyan'", TextView.class);
        target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", AutoLinearLayout.class);
        target.tvDaiyanDesc = Utils.findRequiredViewAsType(source, R.id.tv_daiyan_desc, "field 'tvDaiyanDesc'", TextView.class);
        target.llDaiyan = Utils.findRequiredViewAsType(source, R.id.ll_daiyan, "field 'llDaiyan'", AutoLinearLayout.class);
        target.ivShequn = Utils.findRequiredViewAsType(source, R.id.iv_shequn, "field 'ivShequn'", ImageView.class);
        // ll_shequn is both a field and a click target, so it is found once as a plain View, kept
        // for unbind(), then cast for the field.
        view2131231074 = Utils.findRequiredView(source, R.id.ll_shequn, "field 'llShequn' and method 'onViewClicked'");
        target.llShequn = Utils.castView(view2131231074, R.id.ll_shequn, "field 'llShequn'", AutoLinearLayout.class);
        // DebouncingOnClickListener drops further clicks until the main thread has run the reset
        // posted by the last accepted one, then passes the clicked view on so onViewClicked can
        // switch on its id.
        view2131231074.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // button1 follows the same find, keep and cast pattern; its listener is set through the
        // cast field, which is the same object as view2131230790.
        view2131230790 = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view2131230790, R.id.button1, "field 'button1'", Button.class);
        target.button1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", AutoRelativeLayout.class);
        target.tvShequn = Utils.findRequiredViewAsType(source, R.id.tv_shequn, "field 'tvShequn'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoLinearLayout.class);
        // The title bar's back icon and right text are only click sources, with no field on the
        // activity.
        view2131231287 = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231287.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231290 = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onViewClicked'");
        view2131231290.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind(), so the fields below are cleared on
        // the same activity whatever the superclass does with its own reference.
        T target = this.target;
        super.unbind();


        // Nulling the fields drops the activity's references into the view tree, so any later use
        // of them fails at once with a NullPointerException.
        target.ivVip = null;
        target.pbVip = null;
        target.tvPbVip = null;
        target.progress1 = null;
        target.tvVipDesc = null;
        target.llVip = null;
        target.ivDaiyan = null;
        target.pbDaiyan = null;
        target.tvPbDaiyan = null;
        target.progress2 = null;
        target.tvDaiyanDesc = null;
        target.llDaiyan = null;
        target.ivShequn = null;
        target.llShequn = null;
        target.button1 = null;
        target.LinearLayout1 = null;
        target.tvShequn = null;
        target.ivJiantou = null;
        target.llParent = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // captures target and would otherwise keep the activity reachable from the views.
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
        view2131231290.setOnClickListener(null);
        view2131231290 = null;
    }
}
