/*
 * Feeds a list view one row per team member from the ChildBean list it is given. getCount and
 * getItem read that list by position. getView inflates item_customer only when no recycled row is
 * offered, then writes the avatar, nickname, phone and join time into it.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.CustomerBean;
import com.example.administrator.mojing.util.ImageUtil;

import java.util.List;

/**
 * Team members of the first level: avatar, nickname, phone and join time.
 */
public class CustomerAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so the rows show whatever the caller's list holds.
     * CustomerTwoAdapter passes its list through this same field.
     */
    private List<CustomerBean.ChildBean> list;
    private Context context;

    public CustomerAdapter(List<CustomerBean.ChildBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since ChildBean has no id of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a row the list view hands back for reuse. Every field is rewritten below,
        // so no earlier member's data is left in a reused row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer, parent, false);
        }
        CustomerBean.ChildBean bean = list.get(position);
        ImageUtil.load(convertView.findViewById(R.id.iv_avatar), bean.getAvatar());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNickname());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(bean.getPhone());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
