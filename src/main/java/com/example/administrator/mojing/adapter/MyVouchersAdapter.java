/*
 * Shows vouchers in a list view, one row per MyVouchersBean. Each row shows the amount, the
 * validity date, and a state label taken from STATES by index. Unused vouchers are coloured in the
 * main colour, all others in the normal text colour.
 */
package com.example.administrator.mojing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.mojing.R;
import com.example.administrator.mojing.bean.MyVouchersBean;

import java.util.List;

/**
 * Vouchers: amount, date and state (未使用, 已使用, 已过期).
 */
public class MyVouchersAdapter extends BaseAdapter {
    /**
     * Indexed by MyVouchersBean.getState(): 0 gives 未使用, 1 gives 已使用, 2 gives 已过期.
     */
    private static final String[] STATES = {"未使用", "已使用", "已过期"};
    private List<MyVouchersBean> list;
    private Context context;

    public MyVouchersAdapter(List<MyVouchersBean> list, Context context) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_vouchers, parent, false);
        }
        // The amount gets a ￥ prefix and the date a 有效期至 prefix; money "50" shows as ￥50.
        MyVouchersBean bean = list.get(position);
        TextView tvState = convertView.findViewById(R.id.tv_state);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("￥" + bean.getMoney());
        ((TextView) convertView.findViewById(R.id.tv_date)).setText("有效期至 " + bean.getDate());
        // State picks the label by array index, so it has to be 0, 1 or 2.
        tvState.setText(STATES[bean.getState()]);
        // Both branches set a colour, so a recycled row never keeps the previous voucher's
        // highlight.
        tvState.setTextColor(context.getResources().getColor(bean.getState() == 0 ? R.color.main : R.color.textnormal));
        return convertView;
    }
}
