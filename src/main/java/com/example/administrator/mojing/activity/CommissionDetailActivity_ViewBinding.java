/*
 * Connects CommissionDetailActivity's annotated fields and click handler to the views in its
 * layout, and later undoes those links. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. It also wires the three clickable views to
 * target.onViewClicked through a DebouncingOnClickListener. It keeps its own references to those
 * clickable views so that unbind can remove their listeners; unbind also sets the target's view
 * fields back to null.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class CommissionDetailActivity_ViewBinding<T extends CommissionDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listener from the tv_aleardy_send view.
     */
    private View view2131231306;
    /**
     * Held only so unbind can remove the listener from the tv_need_send view.
     */
    private View view2131231401;
    /**
     * Held only so unbind can remove the listener from the title_back_iv view.
     */
    private View view2131231287;

    @UiThread
    public CommissionDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup fails with the quoted description when the id is missing or has
        // another view type, so a layout that drops one of these views fails at binding time.
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        // A single lookup serves both the field and the click binding, which is why the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.tv_aleardy_send, "field 'tvAleardySend' and method 'onViewClicked'");
        target.tvAleardySend = Utils.castView(view, R.id.tv_aleardy_send, "field 'tvAleardySend'", TextView.class);
        view2131231306 = view;
        // The debouncing listener ignores clicks that come in quick succession. It passes the
        // clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_need_send, "field 'tvNeedSend' and method 'onViewClicked'");
        target.tvNeedSend = Utils.castView(view, R.id.tv_need_send, "field 'tvNeedSend'", TextView.class);
        view2131231401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalanceDetail = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail, "field 'tvBalanceDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the field clearing below
        // still has the activity to work on.
        T target = this.target;
        super.unbind();

        target.tvBalanceMoney = null;
        target.lvList = null;
        target.tvAleardySend = null;
        target.tvNeedSend = null;
        target.tvBalanceDetail = null;

        // Each stored listener is removed before its reference is dropped, so the views stop
        // calling into the activity.
        view2131231306.setOnClickListener(null);
        view2131231306 = null;
        view2131231401.setOnClickListener(null);
        view2131231401 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
