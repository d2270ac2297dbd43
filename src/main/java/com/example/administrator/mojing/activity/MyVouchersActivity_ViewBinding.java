/*
 * Binds the vouchers screen. After the superclass binding runs, it stores the required lv_list
 * view in the activity and routes taps on title_back_iv to onViewClicked(), which takes no
 * argument. unbind() clears the list field and removes that listener.
 */
package com.example.administrator.mojing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.base.BaseActicvity_ViewBinding;

public class MyVouchersActivity_ViewBinding<T extends MyVouchersActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Kept only so unbind() can detach the back icon's listener; the activity has no field for it.
     */
    private View view2131231287;

    @UiThread
    public MyVouchersActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        view2131231287 = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231287.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();


        target.lvList = null;


        // Removing the listener first stops the captured target from being reached through the
        // view after unbind().
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
    }
}
