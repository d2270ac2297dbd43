/*
 * Binds CommunityCenterActivity's five view fields to its layout and routes clicks on
 * title_back_iv to the activity's onViewClicked, which takes no arguments. unbind reverses this:
 * it sets those fields to null and removes the listener from the stored back button.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class CommunityCenterActivity_ViewBinding<T extends CommunityCenterActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131231287;

    @UiThread
    public CommunityCenterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup fails with the quoted description if the id is missing or the view has
        // another type.
        target.tvZhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tvZhishu'", TextView.class);
        target.tvZhishuDesc = Utils.findRequiredViewAsType(source, R.id.tv_zhishu_desc, "field 'tvZhishuDesc'", TextView.class);
        target.tvGuanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
        target.tvGuanliDesc = Utils.findRequiredViewAsType(source, R.id.tv_guanli_desc, "field 'tvGuanliDesc'", TextView.class);
        target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", AutoLinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, so the view passed to doClick is not used.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.tvZhishu = null;
        target.tvZhishuDesc = null;
        target.tvGuanli = null;
        target.tvGuanliDesc = null;
        target.LinearLayout1 = null;

        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
