/*
 * Binds ComplaintRecordActivity's ListView to its layout and sends back-button clicks, with the
 * clicked view, to onViewClicked. unbind sets the field back to null and removes the listener.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class ComplaintRecordActivity_ViewBinding<T extends ComplaintRecordActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Stored only so unbind can remove the back button's listener.
     */
    private View view2131231287;

    @UiThread
    public ComplaintRecordActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Fails at binding time, with the quoted description, if lv_list is missing or is not a
        // ListView.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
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
        T target = this.target;
        super.unbind();

        target.lvList = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the activity.
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
