package com.example.administrator.mojing.adapter;

import android.content.Context;

import com.example.administrator.mojing.bean.CustomerBean;

import java.util.List;

/**
 * Team members of the second level, in the same row as the first.
 */
public class CustomerTwoAdapter extends CustomerAdapter {

    public CustomerTwoAdapter(List<CustomerBean.ChildBean> list, Context context) {
        super(list, context);
    }
}
