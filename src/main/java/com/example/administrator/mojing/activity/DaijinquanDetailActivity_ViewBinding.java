/*
 * Binds a DaijinquanDetailActivity's two tab texts, its balance and description texts and its
 * list. Taps on the two tabs and the back arrow go to its onViewClicked. view2131231306 holds
 * tv_aleardy_send, view2131231401 holds tv_need_send and view2131231287 holds the back arrow. Each
 * keeps its view until unbind detaches the listener.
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

public class DaijinquanDetailActivity_ViewBinding<T extends DaijinquanDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Holds the tv_aleardy_send view so unbind can remove its listener.
     */
    private View view2131231306;
    /**
     * Holds the tv_need_send view so unbind can remove its listener.
     */
    private View view2131231401;
    /**
     * Holds the back-arrow view so unbind can remove its listener.
     */
    private View view2131231287;

    /**
     * There are seven required lookups. Any missing id, or a view of the wrong type, stops binding
     * with the field name in the message.
     */
    @UiThread
    public DaijinquanDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.tv_aleardy_send, "field 'tvAleardySend' and method 'onViewClicked'");
        target.tvAleardySend = Utils.castView(view, R.id.tv_aleardy_send, "field 'tvAleardySend'", TextView.class);
        view2131231306 = view;
        // Both tab texts call the same onViewClicked, which receives the tapped view to tell them
        // apart. Quick repeat taps are dropped.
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
        // These four views are only displayed: they are bound to fields but get no listener.
        target.tvBalanceDetail = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail, "field 'tvBalanceDetail'", TextView.class);
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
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
        // Read before super.unbind() so the six activity fields can still be nulled.
        T target = this.target;
        super.unbind();

        target.tvAleardySend = null;
        target.tvNeedSend = null;
        target.tvBalanceDetail = null;
        target.tvBalanceMoney = null;
        target.tvDesc = null;
        target.lvList = null;

        // Each listener is removed before its reference is dropped. A second unbind would find
        // these fields null.
        view2131231306.setOnClickListener(null);
        view2131231306 = null;
        view2131231401.setOnClickListener(null);
        view2131231401 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
