/*
 * Turns voucher records into rows showing remark, time and a signed amount. Recycled rows are
 * reused, but each text view is looked up again on every bind.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.BalanceDetailBean;

import java.util.List;

/**
 * Voucher records: remark, time and amount, negative for a used one (type 8).
 */
public class BalanceDetailAdapter extends BaseAdapter {
    private List<BalanceDetailBean.DataBean> list;
    private Context context;

    public BalanceDetailAdapter(List<BalanceDetailBean.DataBean> list, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled one is offered. Otherwise the old row is
        // overwritten field by field.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_balance_detail, parent, false);
        }
        // Type 8 gets a minus sign and every other type a plus, placed before the amount as given.
        // For example, money 20 with type 8 reads "-20", and with any other type it reads "+20".
        BalanceDetailBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(bean.getRemark());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText((bean.getType() == 8 ? "-" : "+") + bean.getMoney());
        return convertView;
    }
}
