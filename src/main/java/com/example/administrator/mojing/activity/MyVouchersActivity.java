/*
 * Shows the user's vouchers from a list built locally, not fetched. Three MyVouchersBean entries
 * share the same amount and date strings and differ only in the loop index passed as their third
 * argument. A MyVouchersAdapter displays them, and the back icon closes the screen.
 */
package com.example.administrator.mojing.activity;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.adapter.MyVouchersAdapter;
import com.example.administrator.mojing.base.BaseActicvity;
import com.example.administrator.mojing.bean.MyVouchersBean;

import java.util.ArrayList;

/**
 * 我的代金券
 */
public class MyVouchersActivity extends BaseActicvity {
    @BindView(R.id.lv_list)
    ListView lvList;
    @Override
    protected int setContentViewRes() {
        return R.layout.activity_my_vouchers;
    }

    @Override
    protected void initView() {
        ArrayList<MyVouchersBean> list=new ArrayList<>();
        for(int i=0;i<3;i++){
            MyVouchersBean bean=new MyVouchersBean("100","2019-8-31",i);
            list.add(bean);
        }
        MyVouchersAdapter adapter=new MyVouchersAdapter(list,this);
        lvList.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的代金券");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Bound with a no-argument call, so the clicked view is not needed here.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
